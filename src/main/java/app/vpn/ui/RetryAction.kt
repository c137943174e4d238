package app.vpn.ui

import app.ui2.AppViewModel

/** Device-limit dialog: kind 0 «Повторить» closes it, registers this device again and connects when that worked; kind 1 (the dismiss request) only closes it. */
class RetryAction(private val vm: AppViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 0) vm.retryDevice() else vm.dismissDeviceGate()
}
