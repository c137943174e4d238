package app.vpn.ui

import app.ui2.AppViewModel

/** Device-limit dialog: closes it, registers this device again and reconnects when that worked. */
class RetryAction(private val vm: AppViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = vm.retryDevice()
}
