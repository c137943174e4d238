package app.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Only forwards the flag; no view-model state changes here. The settings screen's split-tunnel
 * switch launches it (Java passes a null completion).
 */
class SetSplitTunnelAction(private val vm: AppViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        setSplitTunnelCoroutine(vm, value)
}
