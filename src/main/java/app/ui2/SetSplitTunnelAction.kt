package app.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The settings screen's split-tunnel switch: launches setSplitTunnelCoroutine (Java passes a null completion). */
class SetSplitTunnelAction(private val vm: AppViewModel, private val on: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setSplitTunnelCoroutine(vm, on)
}
