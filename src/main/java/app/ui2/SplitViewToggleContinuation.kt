/*
 * Adds or removes one package in the selected apps of the stored settings and writes the result
 * back as a new filter; the class below lets callers run that toggle as a suspend lambda.
 */
package app.ui2

import app.vpn.settings.PackageFilter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun SplitViewModel.toggleSplitView(
    enabled: Boolean,
    packageName: String
) {
    // first() takes one current value from the settings flow and then stops collecting.
    val settings = appRepository.settings.first()
    val current = settings.selectedApps
    val updated = if (enabled) current + packageName else current - packageName
    appRepository.edit(
        PackageFilter(0, updated)
    )
}

/** The split screen's row switch as the Java handlers launch it (they pass a null completion). */
class SplitViewToggleContinuation(
    private val viewModel: SplitViewModel,
    private val enabled: Boolean,
    private val packageName: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleSplitView(enabled, packageName)
}
