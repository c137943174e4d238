/*
 * Runs action on a value built by block, keeping only one session alive at a time. Publishing a
 * new slot cancels the previous slot's job and waits for it to finish.
 */
package session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

class SessionMutexCoroutine(
    private val block: CoroutineScope.() -> Any?,
    private val mutexRef: AtomicReference<JobSlot<Any?>?>,
    private val action: suspend (Any?) -> Any?,
) {
    suspend operator fun CoroutineScope.invoke(): Any? {
        val slot = JobSlot(coroutineContext.job, block())
        // The new slot is published before the wait, so a later caller cancels this job instead of
        // the older one.
        mutexRef.getAndSet(slot)?.job?.cancelAndJoin()
        try {
            return action(slot.pending)
        } finally {
            // Clear the slot only while it still holds this session
            while (!mutexRef.compareAndSet(slot, null) && mutexRef.get() === slot) { }
        }
    }
}
