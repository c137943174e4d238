/*
 * Rotates a device's password while the refreshing flag is raised, then reports success or the
 * error text.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun rotateDeviceJob(viewModel: AppViewModel, deviceId: Long) {
    viewModel.mutableRefreshing.value = true
    viewModel.settingsRepository.rotateDevice(deviceId)
        .onSuccess {
            // The device reload is launched, not awaited, so the flag clears before it finishes.
            viewModel.viewModelScope.launch { devicesRefreshJob(viewModel) }
            viewModel.mutableStatusMessage.value = "Пароль обновлён — перевыпустите .ovpn"
        }
        .onFailure { error -> viewModel.mutableStatusMessage.value = viewModel.errorMessage(error) }
    viewModel.mutableRefreshing.value = false
}
