/*
 * Rotates one device's password through the repository, then on success starts a full data reload
 * and asks the user to reissue the .ovpn file.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RotateDeviceAction(private val viewModel: AppViewModel, private val deviceId: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        vm.refreshing.value = true
        val result = vm.devicesRepository.rotate(deviceId)
        // Cleared before the reload is launched, which sets it again while it runs.
        vm.refreshing.value = false
        result
            .onSuccess {
                // The reload runs in viewModelScope, so this action returns before the reload
                // finishes, and the reload does not depend on the scope passed to invoke.
                vm.viewModelScope.launch { vm.refreshData() }
                vm.statusMessage.value = "Пароль обновлён — перевыпустите .ovpn"
            }
            .onFailure { vm.statusMessage.value = vm.describeError(it) }
    }
}
