/*
 * Clears the selected app packages by saving a PackageFilter with an empty set.
 */
package app.ui2

import app.vpn.settings.PackageFilter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeselectAllCoroutine(private val viewModel: SplitViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    // Coroutine body.
    suspend fun invokeSuspend() {
        viewModel.appRepository.edit(PackageFilter(0, emptySet<String>()))
    }
}
