/*
 * Promotes a profile to primary and, on success, refreshes the devices, the key map derived from
 * them and the status line, all bracketed by the refreshing flag.
 */
package app.viewmodel

import app.ui2.AppViewModel
import com.solnorex.app.data.model.Maps.INSTANCE as Maps

internal suspend fun AppViewModel.makePrimary(profileId: Long) {
    refreshing.value = true
    devicesRepository.setPrimary(profileId)
        .onSuccess { devicesInfo ->
            devices.value = devicesInfo
            keys.value = Maps.keys(devicesInfo)
            statusMessage.value = "Это устройство назначено основным"
        }
        .onFailure { error -> statusMessage.value = describeError(error) }
    refreshing.value = false
}
