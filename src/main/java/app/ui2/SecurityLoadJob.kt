package app.ui2

import app.viewmodel.RefreshPasswordState

/** The security screen's first load (sessions and a pending password change), as its handler launches it. */
class SecurityLoadJob(private val vm: SecurityViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = RefreshPasswordState(vm)()
}
