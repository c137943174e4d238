package app.ui2

import app.vpn.settings.SetNotifications
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Notifications → vpnConnector.edit(SetNotifications). Launched from the settings toggles (Java passes a null completion). */
class SetNotificationsJob(private val vm: AppViewModel, private val on: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.vpnConnector.edit(SetNotifications(on))
    }
}
