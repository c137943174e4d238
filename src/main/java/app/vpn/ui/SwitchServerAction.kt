package app.vpn.ui

import app.ui2.AppViewModel

/** Faster-server offer: selects the faster server and reconnects to it. */
class SwitchServerAction(private val vm: AppViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = vm.switchToFaster()
}
