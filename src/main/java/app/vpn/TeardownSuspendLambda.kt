/*
 * Writes SetPrefFlagI(false) to the prefs store, and quietly discards any exception from getting
 * the store or editing it.
 */
package app.vpn

import app.data.prefs.SetPrefFlagI
import app.support.AppServices
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.teardownSuspendLambda() {
    runCatching {
        AppServices.requirePrefsStore().edit(SetPrefFlagI(false))
    }
}
