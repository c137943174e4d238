package app.viewmodel

import com.solnorex.app.data.model.Maps

internal suspend fun AppViewModel.makePrimary(profileId: Long) {
    mutableRefreshing.value = true
    settingsRepository.setPrimaryDevice(profileId)
        .onSuccess { devicesInfo ->
            mutableDevicesInfo.value = devicesInfo
            mutableKeys.value = Maps.keys(devicesInfo)
            mutableStatusMessage.value = "Это устройство назначено основным"
        }
        .onFailure { error -> mutableStatusMessage.value = error.errorMessage() }
    mutableRefreshing.value = false
}
