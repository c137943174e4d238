package app.vpn

/** Phase of the VPN connection shown by the UI, the notification and the tile. */
enum class ConnectionPhase {
    DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING, FAILED;

    companion object {
        /** The failed phase under the name the view model's node switch reads (the service sets FAILED). */
        @JvmField val ERROR = FAILED
    }
}
