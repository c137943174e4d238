package app.vpn

/** Phase of the VPN connection shown by the UI, the notification and the tile. */
enum class ConnectionPhase { DISCONNECTED, CONNECTING, CONNECTED, FAILED, ERROR }
