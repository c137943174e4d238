package app.actions

import app.ui2.AppViewModel

/** The update dialog's "later": drops the offer. */
class UpdateDismissAction(private val kind: Int, private val vm: AppViewModel) : () -> Unit {
    override fun invoke() = vm.dismissUpdate()
}
