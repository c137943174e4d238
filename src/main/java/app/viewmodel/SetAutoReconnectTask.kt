/*
 * Saves the given auto-reconnect flag through the view model's settings repository when run.
 */
package app.viewmodel

internal class SetAutoReconnectTask(
    private val viewModel: AppViewModel,
    private val enabled: Boolean,
) {

    suspend fun run() {
        viewModel.settingsRepository.edit { it.autoReconnect = enabled }
    }
}
