package app.vpn

import com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core

/** Останавливает ядро OpenVPN3 с параметрами по умолчанию. */
suspend fun haltTunnelContinuation2() {
    // stop() is called without arguments, so its defaults apply.
    OpenVpn3Core.stop()
}
