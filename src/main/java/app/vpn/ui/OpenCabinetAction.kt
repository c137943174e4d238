package app.vpn.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui2.AppViewModel

/** Device-limit dialog: opens the cabinet's devices page and closes the dialog. */
class OpenCabinetAction(private val vm: AppViewModel, private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(vm.cabinetDevicesUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        vm.dismissDeviceGate()
    }
}
