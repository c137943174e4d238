package app.vpn.ui

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import app.ui2.AppViewModel

/** The VPN permission answer: granted connects; refused leaves the state as it is. */
class VpnPermissionResult(private val vm: AppViewModel, private val context: Context) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) vm.toggleConnection(context)
    }
}
