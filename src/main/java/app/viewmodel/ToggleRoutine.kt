/*
 * Adds or removes one package from the stored selection, starting from the latest settings
 * snapshot.
 */
package app.viewmodel

import kotlinx.coroutines.flow.first

internal suspend fun SplitViewModel.toggle(packageName: String, selected: Boolean) {
    val current = repository.settings.first().selectedApps
    val next = if (selected) current + packageName else current - packageName
    repository.edit { selectedApps = next }
}
