/*
 * Lets only one session per shared reference run body. Each call publishes its job and
 * block(scope) value, then cancels and awaits the previous session before running body.
 */
package app.ui.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

class SessionMutexSuspend(
    private val block: (CoroutineScope) -> Any,
    private val activeSession: AtomicReference<ActiveSession<Any>>,
    private val body: suspend (Any) -> Any,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any {
        val job = scope.coroutineContext.job
        val session = ActiveSession(job, block(scope))
        val previous = activeSession.getAndSet(session)
        previous?.job?.cancelAndJoin()
        try {
            return body(session.value)
        } finally {
            // Clears the reference only if it still holds this session, so a newer session
            // installed meanwhile stays in place.
            while (!activeSession.compareAndSet(session, null) && activeSession.get() === session) {
                // retry
            }
        }
    }
}
