/*
 * Adds a named device through the settings repository and publishes the returned device info, its
 * keys and a status message to the view model, with the refreshing flag set around the call.
 */
package app.viewmodel

import com.solnorex.app.data.model.Maps

internal class AddDevice(private val viewModel: AppViewModel, private val deviceName: String) {
    suspend operator fun invoke() {
        viewModel.mutableRefreshing.value = true
        // createDevice already returns a Result
        viewModel.settingsRepository.createDevice(deviceName)
            .onSuccess {
                viewModel.mutableDevicesInfo.value = it
                // Keys are recomputed from the new device info so both values match.
                viewModel.mutableKeys.value = Maps.keys(it)
                viewModel.mutableStatusMessage.value = "Устройство добавлено"
            }
            .onFailure { viewModel.mutableStatusMessage.value = errorMessage(viewModel, it) }
        viewModel.mutableRefreshing.value = false
    }
}
