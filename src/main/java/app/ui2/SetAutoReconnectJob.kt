package app.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.vpn.settings.AutoReconnectEdit

/** Авто-переподключение → vpnConnector.edit(AutoReconnectEdit). */
class SetAutoReconnectJob(private val vm: AppViewModel, private val on: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    // Launched from the settings toggles (Java passes a null completion).
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // The flag is passed to vpnConnector.edit as is.
        vm.vpnConnector.edit(AutoReconnectEdit(on))
    }
}
