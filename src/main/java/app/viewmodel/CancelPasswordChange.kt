/*
 * Asks the server to cancel a pending password change with an empty authenticated POST; it can run
 * as a coroutine block or be called directly.
 */
package app.viewmodel

import app.ui2.SecurityViewModel
import org.json.JSONObject

class CancelPasswordChange(private val viewModel: SecurityViewModel, completion: kotlin.coroutines.Continuation<*>? = null) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Failures are ignored.
        runCatching { viewModel.repository.post("/password/change/cancel", JSONObject(), auth = true) }
    }
}
