/*
 * Builds short log labels for networks from the transport reported by ConnectivityManager and a
 * number taken from the network handle.
 */
package netinfo

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

object AddressLists {
    /** Label of [network] for the log: "Wi-Fi #100", "мобильная #101". */
    fun networkLabel(network: Network, context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // runCatching turns a failing lookup into null, so such a network gets the generic label,
        // as it does when there is no connectivity service.
        val caps = runCatching { cm?.getNetworkCapabilities(network) }.getOrNull()
        // Wi-Fi is checked first, so a network that reports several transports is labelled by the
        // first match.
        val kind = when {
            caps == null -> "сеть"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wi-Fi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "мобильная"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
            else -> "сеть"
        }
        // ushr(32) keeps the handle's upper 32 bits. For example, a handle of 100 × 2^32 + 7 gives
        // "#100".
        return "$kind #${network.networkHandle.ushr(32).toInt()}"
    }
}
