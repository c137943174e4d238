package app.vpn

import java.net.Socket

/** Dialer/listener controller handed to libXray: sockets of the core go out past the tunnel. */
class ProtectingDialer(private val guard: (Socket) -> Boolean) {
    fun protect(socket: Socket): Boolean = guard(socket)
}
