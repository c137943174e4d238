package app.ui2

import app.vpn.settings.SetKillSwitch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kill switch → vpnConnector.edit(SetKillSwitch). Launched from the settings toggles (Java passes a null completion). */
class SetKillSwitchJob(private val vm: AppViewModel, private val on: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.vpnConnector.edit(SetKillSwitch(on))
    }
}
