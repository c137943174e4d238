/*
 * Saves the given auto-start flag through the view model's settings repository when run.
 */
package app.viewmodel

internal class SetAutoStartTask(
    private val viewModel: AppViewModel,
    private val enabled: Boolean,
) {

    suspend fun run() {
        viewModel.settingsRepository.edit { it.autoStart = enabled }
    }
}
