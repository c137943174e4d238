package app.ui2

import app.vpn.settings.AutoStartEdit

/** Авто-старт VPN → vpnConnector.edit(AutoStartEdit). */
private class SetAutoStartJob(private val vm: AppViewModel, private val on: Boolean) {

    suspend fun execute() {
        // The flag is passed to vpnConnector.edit as is.
        vm.vpnConnector.edit(AutoStartEdit(on))
    }
}
