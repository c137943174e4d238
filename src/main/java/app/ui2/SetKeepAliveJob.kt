package app.ui2

import app.vpn.settings.KeepAliveEdit

/** Keep-alive → vpnConnector.edit(KeepAliveEdit). */
private class SetKeepAliveJob(private val vm: AppViewModel, private val on: Boolean) {

    suspend fun execute() {
        // stamp is always 0 here; only enabled carries the choice.
        vm.vpnConnector.edit(KeepAliveEdit(stamp = 0, enabled = on))
    }
}
