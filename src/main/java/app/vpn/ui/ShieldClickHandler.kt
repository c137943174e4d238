package app.vpn.ui

import android.content.Context
import android.net.VpnService
import app.ui2.AppViewModel

/** The shield: while connecting, or when the VPN permission is held, toggles at once; otherwise asks for the permission first. */
class ShieldClickHandler(
    private val connecting: Boolean, private val vm: AppViewModel, private val context: Context, private val launcher: c.i_2,
) : () -> Unit {
    override fun invoke() {
        if (connecting) return vm.toggleConnection(context)
        val prepare = VpnService.prepare(context)
        if (prepare != null) launcher.b(prepare) else vm.toggleConnection(context)
    }
}
