package app.vpn.ui

import android.content.Context
import app.ui2.AppViewModel

/** Update dialog: opens the download page and drops the offer. */
class StartUpdateAction(private val vm: AppViewModel, private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        vm.openDownloadPage(context)
        vm.dismissUpdate()
    }
}
