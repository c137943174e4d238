package app.vpn.ui

import app.ui2.AppViewModel

/** L2TP dialog: closes it and forgets the last exit check. */
class L2tpDialogDismissAction(private val kind: Int, private val vm: AppViewModel) : () -> Unit {
    override fun invoke() = vm.dismissL2tp()
}
