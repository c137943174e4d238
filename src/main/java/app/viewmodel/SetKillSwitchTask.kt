package app.viewmodel

internal class SetKillSwitchTask(
    private val viewModel: AppViewModel,
    private val enabled: Boolean,
) {

    suspend fun run() {
        // The edit changes only killSwitch and leaves every other setting field as it was.
        viewModel.settingsRepository.edit { it.killSwitch = enabled }
    }
}
