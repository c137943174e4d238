package app.viewmodel

internal suspend fun SplitViewModel.selectAll() {
    val packages = filteredApps.value.map { it.packageName }
    repository.edit { selectedApps = packages.toSet() }
}
