/*
 * Refreshes device info and its derived keys for device did. A failed fetch leaves both unchanged.
 */
package app.viewmodel

import com.solnorex.app.data.model.Maps

internal suspend fun syncUsedJob(vm: AppViewModel, did: Long, token: String) {
    vm.settingsRepository.fetchDevicesInfo(did, token).onSuccess { info ->
        vm.mutableDevicesInfo.value = info
        vm.mutableKeys.value = Maps.keys(info)
    }
}
