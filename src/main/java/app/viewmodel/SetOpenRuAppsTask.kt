package app.viewmodel

internal class SetOpenRuAppsTask(
    private val viewModel: AppViewModel,
    private val enabled: Boolean,
) {

    suspend fun run() {
        // The edit changes only openRuApps and leaves every other setting field as it was.
        viewModel.settingsRepository.edit { it.openRuApps = enabled }
    }
}
