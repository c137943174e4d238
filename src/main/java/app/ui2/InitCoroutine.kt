package app.ui2

import app.vpn.AppEntry
import app.vpn.AppListLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SplitViewModel's first load: the busy flag is up while AppListLoader builds the list on the IO
 * dispatcher (system apps only when [includeSystem]); the app itself is left out.
 */
internal class InitCoroutine(private val viewModel: SplitViewModel, private val includeSystem: Boolean) {
    suspend fun invokeSuspend() {
        viewModel.busy.value = true
        val app = viewModel.getApplication<android.app.Application>()
        @Suppress("UNCHECKED_CAST")
        val load = AppListLoader(app, includeSystem, app.packageName, null) as suspend CoroutineScope.() -> List<AppEntry>
        viewModel.apps.value = withContext(Dispatchers.IO, load)
        viewModel.busy.value = false
    }
}
