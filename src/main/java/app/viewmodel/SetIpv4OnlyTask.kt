/*
 * Saves the given IPv4-only flag through the view model's settings repository when run.
 */
package app.viewmodel

internal class SetIpv4OnlyTask(
    private val viewModel: AppViewModel,
    private val enabled: Boolean,
) {

    suspend fun run() {
        viewModel.settingsRepository.edit { it.ipv4Only = enabled }
    }
}
