/*
 * Calls OpenVpn3Core.stop() directly, without suspending, from inside any coroutine scope.
 */
package app.vpn

import com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core
import kotlinx.coroutines.CoroutineScope

inline fun CoroutineScope.haltTunnelSuspendLambda() {
    OpenVpn3Core.stop()
}
