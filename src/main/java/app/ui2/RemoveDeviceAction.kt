/*
 * Unlinks one device through the repository, sets refreshing while the call runs, and on success
 * replaces devices and keys with the returned list.
 */
package app.ui2

import com.solnorex.app.data.model.Maps.INSTANCE as Maps
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RemoveDeviceAction(private val viewModel: AppViewModel, private val deviceId: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        vm.refreshing.value = true
        // On failure only statusMessage changes, and devices and keys keep their old values.
        vm.devicesRepository.remove(deviceId)
            .onSuccess {
                vm.devices.value = it
                vm.keys.value = Maps.keys(it)
                vm.statusMessage.value = "Устройство отвязано"
            }
            .onFailure { vm.statusMessage.value = vm.describeError(it) }
        vm.refreshing.value = false
    }
}
