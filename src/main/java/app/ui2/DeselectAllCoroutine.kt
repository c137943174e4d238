/*
 * Clears the selected app packages by saving a PackageFilter with an empty set.
 */
package app.ui2

import app.vpn.settings.PackageFilter

internal class DeselectAllCoroutine(private val viewModel: SplitViewModel) {
    // Coroutine body.
    suspend fun invokeSuspend() {
        viewModel.appRepository.edit(PackageFilter(0, emptySet<String>()))
    }
}
