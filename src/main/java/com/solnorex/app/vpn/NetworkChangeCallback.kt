package com.solnorex.app.vpn

import android.net.ConnectivityManager
import android.net.Network

/** NetworkCallback, не обрабатывающий события сети. */
class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
    /**
     * Both overrides are empty, so registering this callback reacts to no network change.
     */
    override fun onAvailable(network: Network) { /* пустой слушатель */ }
    override fun onLost(network: Network) { /* пустой слушатель */ }
}
