/*
 * Makes sure a device slot exists, reporting any problems, then reloads the device list and
 * rebuilds the keys from it. A failed fetch leaves both unchanged.
 */
package app.ui2

import com.solnorex.app.data.model.Maps

internal class DevicesRefreshCoroutine(private val viewModel: AppViewModel) {
    // Coroutine body.
    suspend fun invokeSuspend() {
        viewModel.ensureDeviceSlot(silent = false)
        val fetchDevices = viewModel.configRepository.fetchDevices()
        fetchDevices.onSuccess {
            viewModel.devices.value = it
            viewModel.keys.value = Maps.keys(it)
        }
    }
}
