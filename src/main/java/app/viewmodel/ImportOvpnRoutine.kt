package app.viewmodel

import app.support.AppServices

internal suspend fun AppViewModel.importOvpn(content: String) {
    AppServices.requireSecureStore().save(content)
    tunnelRepository.edit { protocol = "openvpn" }
    mutableHasOvpn.value = true
    // The device whose login appears in the imported profile becomes the selected one.
    val matchedProfileId = mutableDevicesInfo.value?.devices?.firstOrNull { device ->
        !device.login.isNullOrBlank() && content.contains(device.login)
    }?.id
    if (matchedProfileId != null) {
        settingsRepository.selectProfile(matchedProfileId, "solnorex")
            .onSuccess { devicesInfo -> mutableDevicesInfo.value = devicesInfo }
    }
    val claimToken = Regex("#\\s*Код профиля:\\s*(JB-[A-Z0-9]+)")
        .find(content)?.groupValues?.getOrNull(1) ?: return
    runCatching { AppServices.requireAppApi().claimDevice(claimToken) }
}
