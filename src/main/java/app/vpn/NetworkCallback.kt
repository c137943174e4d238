package app.vpn

import android.net.ConnectivityManager
import android.net.Network
import com.solnorex.app.vpn.SolnoRexService

/** Network changes while the service runs: a lost uplink is remembered so the next try avoids it. */
class NetworkCallback(private val service: SolnoRexService) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        service.onUplinkAvailable(network)
    }

    override fun onLost(network: Network) {
        service.onUnderlyingNetworkLost(network)
    }
}
