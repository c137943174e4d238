package app.ui2

import com.solnorex.app.data.model.Maps

class RemoveDeviceAction(private val viewModel: AppViewModel, private val deviceId: Long) {

    suspend operator fun invoke() {
        val vm = viewModel
        vm.refreshing.value = true
        vm.devicesRepository.remove(deviceId)
            .onSuccess {
                vm.devices.value = it
                // Keys are rebuilt from the returned device list so they match the devices shown.
                vm.keys.value = Maps.keys(it)
                vm.statusMessage.value = "Устройство отвязано"
            }
            .onFailure { vm.statusMessage.value = vm.describeError(it) }
        vm.refreshing.value = false
    }
}
