package app.ui2

import app.vpn.settings.BooleanPrefSetter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Open RU apps → vpnConnector.edit(BooleanPrefSetter). Launched from the settings toggles (Java passes a null completion). */
class SetOpenRuAppsAction(private val vm: AppViewModel, private val on: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.vpnConnector.edit(BooleanPrefSetter(on))
    }
}
