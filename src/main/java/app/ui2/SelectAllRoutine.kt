package app.ui2

import app.vpn.settings.PackageFilter

internal suspend fun SplitViewModel.selectAll() {
    val packages = filteredApps.value.map { it.packageName }
    appRepository.edit(PackageFilter(0, packages.toSet()))
}
