package app.vpn

import java.net.Socket

/** Keeps a socket out of the tunnel (VpnService.protect), so the app's own traffic bypasses it. */
fun interface SocketProtector {
    fun protect(socket: Socket): Boolean
}
