package app.vpn.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui2.AppViewModel

/** Device-limit dialog: opens the cabinet's device list (the gate's link) and closes the dialog. */
class OpenDevicesAction(private val vm: AppViewModel, private val context: Context, private val gate: AppViewModel.DeviceGate) : () -> Unit {
    override fun invoke() {
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(gate.cabinetUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        vm.dismissDeviceGate()
    }
}
