package app.viewmodel

import app.support.AppServices
import app.ui2.AppViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun AppViewModel.importOvpn(content: String) {
    AppServices.getSecureStore().save(content)
    vpnConnector.setProtocol("openvpn")
    hasToken.value = true
    // The device whose login appears in the imported profile becomes the selected one.
    val matchedProfileId = devices.value?.devices?.firstOrNull { device ->
        !device.login.isNullOrBlank() && content.contains(device.login)
    }?.id
    if (matchedProfileId != null) {
        configRepository.markDeviceUsed(matchedProfileId, "solnorex")
            .onSuccess { devicesInfo -> devices.value = devicesInfo }
    }
    val claimToken = Regex("#\\s*Код профиля:\\s*(JB-[A-Z0-9]+)")
        .find(content)?.groupValues?.getOrNull(1) ?: return
    runCatching { AppServices.getAppApi().claimDevice(claimToken) }
}

/** The launchable form ProfileImporter starts in viewModelScope (Java passes a null completion). */
class ImportOvpnRoutine(private val vm: AppViewModel, completion: Continuation<*>?, private val content: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.importOvpn(content)
}
