package app.ui2

import app.vpn.settings.PackageFilter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun SplitViewModel.selectAll() {
    val packages = filteredApps.value.map { it.packageName }
    appRepository.edit(PackageFilter(0, packages.toSet()))
}

/** The split screen's "select all" as the launch block its click handler starts (Java passes a null completion). */
class SelectAllRoutine(private val viewModel: SplitViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectAll()
}
