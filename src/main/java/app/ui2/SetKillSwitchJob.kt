package app.ui2

import app.vpn.settings.SetKillSwitch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched from the settings toggles (Java passes a null completion). */
class SetKillSwitchJob(
    private val viewModel: AppViewModel,
    private val enabled: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The edit changes only killSwitch and leaves every other setting field as it was.
        viewModel.vpnConnector.edit(SetKillSwitch(enabled))
    }
}
