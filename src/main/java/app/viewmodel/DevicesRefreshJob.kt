package app.viewmodel

import com.solnorex.app.data.model.Maps

/**
 * Loads the list of devices and access tokens.
 */
class DevicesRefreshJob(
    private val viewModel: AppViewModel,
) {
    /**
     * Registers and refreshes the list of devices.
     */
    suspend fun run() {
        // Registration runs before the device list is fetched.
        AppViewModel.registerDevice(viewModel)
        // On failure, device info and keys keep their previous values.
        viewModel.settingsRepository.connect().getOrNull()?.let {
            viewModel.mutableDevicesInfo.value = it
            viewModel.mutableKeys.value = Maps.keys(it)
        }
    }
}
