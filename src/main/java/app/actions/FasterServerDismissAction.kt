package app.actions

import app.ui2.AppViewModel

/** The faster-server offer's "stay": drops the offer. */
class FasterServerDismissAction(private val kind: Int, private val vm: AppViewModel) : () -> Unit {
    override fun invoke() { vm.fasterServer.value = null }
}
