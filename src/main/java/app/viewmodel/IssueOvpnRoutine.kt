/*
 * Fetches an OpenVPN profile for a device and hands it to the user, with the refreshing flag
 * raised for the whole call. On a successful download it starts a protocol switch in
 * viewModelScope, so the rest of the method does not wait for it. It then decodes the bytes as
 * text and records any client profile on the IO dispatcher. It offers the file to external apps
 * and picks a status message from the two outcomes.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.support.DiagnosticLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun AppViewModel.issueOvpn(profileId: Long, context: Context) {
    mutableRefreshing.value = true
    settingsRepository.downloadOvpn(profileId).onSuccess { ovpn ->
        viewModelScope.launch { switchTunnelProtocol(profileId, "openvpn") }
        val text = runCatching { String(ovpn.bytes) }.getOrNull()
        // Text that is null, because decoding threw, or blank counts as no client profile, as does
        // text without the word "client".
        val isClientProfile = !text.isNullOrBlank() && text.contains("client")
        if (isClientProfile) {
            val textNotNull = text!!
            withContext(Dispatchers.IO) {
                recordImportDiagnostics(textNotNull)
            }
            mutableHasOvpn.value = true
            DiagnosticLog.logInfo(
                "ovpn",
                "профиль ${ovpn.filename} сохранён для транспорта OpenVPN 3",
            )
        }
        val launchedExternalClient = shareOvpn(context, ovpn)
        // For example, a client profile whose share chooser opened gets the first message, and a
        // non-client file whose chooser failed falls through to the generic one.
        mutableStatusMessage.value = when {
            isClientProfile && launchedExternalClient ->
                "Профиль ${ovpn.filename} сохранён для OpenVPN — внешний клиент на выбор"
            isClientProfile ->
                "Профиль ${ovpn.filename} сохранён — транспорт OpenVPN доступен в приложении"
            launchedExternalClient -> "Профиль ${ovpn.filename} готов — выберите OpenVPN Connect"
            else -> "Профиль сохранён: ${ovpn.filename}"
        }
    }.onFailure { error ->
        mutableStatusMessage.value = error.errorMessage()
    }
    // Cleared after either the success or the failure branch has run.
    mutableRefreshing.value = false
}
