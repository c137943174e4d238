package app.ui2

import app.vpn.settings.Ipv4OnlyEdit

/** Только IPv4 → vpnConnector.edit(Ipv4OnlyEdit). */
private class SetIpv4OnlyJob(private val vm: AppViewModel, private val on: Boolean) {

    suspend fun execute() {
        // The flag is passed to vpnConnector.edit as is.
        vm.vpnConnector.edit(Ipv4OnlyEdit(on))
    }
}
