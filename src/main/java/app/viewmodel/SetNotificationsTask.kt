package app.viewmodel

internal class SetNotificationsTask(
    private val viewModel: AppViewModel,
    private val enabled: Boolean,
) {

    suspend fun run() {
        // The edit changes only notifications and leaves every other setting field as it was.
        viewModel.settingsRepository.edit { it.notifications = enabled }
    }
}
