package app.ui2

import app.vpn.settings.AutoReconnectEdit

/** Авто-переподключение → vpnConnector.edit(AutoReconnectEdit). */
private class SetAutoReconnectJob(private val vm: AppViewModel, private val on: Boolean) {

    suspend fun execute() {
        // The flag is passed to vpnConnector.edit as is.
        vm.vpnConnector.edit(AutoReconnectEdit(on))
    }
}
