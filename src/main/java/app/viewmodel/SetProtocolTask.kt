/*
 * Writes the given protocol string to settings as is, with no checking here.
 */
package app.viewmodel

internal class SetProtocolTask(
    private val viewModel: AppViewModel,
    private val protocol: String,
) {

    suspend fun run() {
        viewModel.settingsRepository.edit { it.protocol = protocol }
    }
}
