/*
 * Unbinds a device while the refreshing flag is raised; success replaces the devices info and the
 * keys derived from it, failure shows the error text.
 */
package app.viewmodel

import com.solnorex.app.data.model.Maps

suspend fun removeDeviceJob(viewModel: AppViewModel, deviceId: Long) {
    viewModel.mutableRefreshing.value = true
    viewModel.settingsRepository.removeDevice(deviceId)
        .onSuccess { info ->
            viewModel.mutableDevicesInfo.value = info
            viewModel.mutableKeys.value = Maps.keys(info)
            viewModel.mutableStatusMessage.value = "Устройство отвязано"
        }
        .onFailure { error -> viewModel.mutableStatusMessage.value = viewModel.errorMessage(error) }
    viewModel.mutableRefreshing.value = false
}
