package app.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.vpn.settings.KeepAliveEdit

/** Keep-alive → vpnConnector.edit(KeepAliveEdit). */
class SetKeepAliveJob(private val vm: AppViewModel, private val on: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    // Launched from the settings toggles (Java passes a null completion).
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        vm.vpnConnector.edit(KeepAliveEdit(on))
    }
}
