package app.ui2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RotateDeviceAction(private val viewModel: AppViewModel, private val deviceId: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        vm.refreshing.value = true
        vm.devicesRepository.rotate(deviceId)
            .onSuccess {
                // The reload runs separately in viewModelScope, so refreshing is cleared before
                // the reload finishes.
                vm.viewModelScope.launch { vm.refreshData() }
                vm.statusMessage.value = "Пароль обновлён — перевыпустите .ovpn"
            }
            .onFailure { vm.statusMessage.value = vm.describeError(it) }
        vm.refreshing.value = false
    }
}
