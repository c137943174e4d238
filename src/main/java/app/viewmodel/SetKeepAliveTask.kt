/*
 * Saves the given keep-alive flag through the view model's settings repository when run.
 */
package app.viewmodel

internal class SetKeepAliveTask(
    private val viewModel: AppViewModel,
    private val enabled: Boolean,
) {

    suspend fun run() {
        viewModel.settingsRepository.edit { it.keepAlive = enabled }
    }
}
