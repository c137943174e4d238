/*
 * Connects a device through OpenVPN. It fetches the device's tunnel profile from the settings
 * repository, checks that it decodes to profile text, and stores it. It then records the status
 * and resume data and starts the VPN service. The refreshing flag stays true for the whole job,
 * and each early exit writes a status message first. Usage syncing is launched on the view model's
 * scope and is not awaited, so it runs alongside the connection steps.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.data.prefs.VpnStatusAction
import app.support.AppServices
import app.vpn.VpnServiceController
import com.solnorex.app.data.model.Maps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches the device's OpenVPN profile and connects through it.
 */
class ConnectViaOvpnJob(
    private val viewModel2: AppViewModel,
    private val deviceId: Long,
    private val appContext: Context,
) {
    suspend fun run() {
        val statusMessage = viewModel2.mutableStatusMessage
        val refreshing = viewModel2.mutableRefreshing
        refreshing.value = true
        // return@job leaves only this block, so the line that resets refreshing still runs after
        // any early exit.
        kotlin.run job@{
            val profile = viewModel2.settingsRepository.waitForTunnel(deviceId)
                .getOrElse { statusMessage.value = AppViewModel.errorMessage(viewModel2, it); return@job }

            val text = runCatching { String(profile.bytes, Charsets.UTF_8) }.getOrNull()
            // The profile is accepted only if it decodes to non-blank text containing "client";
            // otherwise nothing is saved and the connection is not attempted.
            if (text.isNullOrBlank() || !text.contains("client")) {
                statusMessage.value = "Профиль устройства не похож на .ovpn"
                return@job
            }
        withContext(Dispatchers.IO) { AppServices.requireSecureStore().saveProfile(text) }
            viewModel2.mutableHasOvpn.value = true
        viewModel2.viewModelScope.launch {
            SyncUsedJob(viewModel2, deviceId, "solnorex").run()
        }
        val server = viewModel2.selectedServer.value
            ?: run { statusMessage.value = "Нет доступных узлов"; return@job }
        // After this line, pendingServerIds holds only "openvpn".
        viewModel2.pendingServerIds.clear(); viewModel2.pendingServerIds.add("openvpn")
        viewModel2.tunnelRepository.edit(VpnStatusAction(0, "openvpn"))
        // The port falls back to 1194 when the server gives none.
        viewModel2.tunnelRepository.saveResume(server.ipAddress, server.port ?: 1194, server.vless)
            statusMessage.value = "Подключаюсь через OpenVPN (${server.title})"

            VpnServiceController.connectDefault(appContext, server, "openvpn")

            viewModel2.settingsRepository.useDevice(deviceId, "solnorex").getOrNull()?.let {
                viewModel2.mutableDevicesInfo.value = it
                viewModel2.mutableKeys.value = Maps.keys(it)
            }
        }
        refreshing.value = false
    }
}
