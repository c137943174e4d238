package app.ui2

import app.vpn.settings.PackageFilter
import kotlinx.coroutines.flow.first

internal suspend fun SplitViewModel.toggleSplitView(
    enabled: Boolean,
    packageName: String
) {
    val settings = appRepository.settings.first()
    val current = settings.selectedApps
    val updated = if (enabled) current + packageName else current - packageName
    // Always writes mode 0, replacing any stored mode along with the package list.
    appRepository.edit(
        PackageFilter(0, updated)
    )
}
