/*
 * Downloads the OpenVPN profile for one server, checks that it looks like a client profile, saves
 * it, and starts an OpenVPN connection to the view model's preferred server. Progress and errors
 * are reported through the view model's status message. The refreshing flag is set at the start
 * and cleared at the end, unless a refresh already held it, so it covers the download, the
 * connect call and the device fetch; a refresh asked for meanwhile runs then. The
 * device sync is launched separately in the view model scope and is not awaited, while the closing
 * device list fetch is awaited.
 */
package app.ui2

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.support.AppServices
import app.vpn.VpnController
import com.solnorex.app.data.model.Maps.INSTANCE as Maps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ConnectOvpnCoroutine(
    private val ownerViewModel: AppViewModel,
    private val serverId: Long,
    private val appContext: Context
) {
    // Coroutine body.
    suspend fun invokeSuspend() {
        val message = ownerViewModel.statusMessage
        val isRefreshing = ownerViewModel.refreshing
        val ownsFlag = !isRefreshing.value
        isRefreshing.value = true
        val result = ownerViewModel.configRepository.downloadOvpnFile(serverId)
        val file = result.getOrNull()
        if (file != null) {
            val content = runCatching { String(file.data, Charsets.UTF_8) }.getOrNull()
            // Rejects content that is blank, cannot be decoded, or does not begin with "client",
            // and saves nothing in that case.
            if (content.isNullOrBlank() || !content.startsWith("client")) {
                message.value = "Профиль устройства не похож на .ovpn"
            } else {
                // Runs the secure store write on the IO dispatcher so it does not block the
                // caller's dispatcher.
                withContext(Dispatchers.IO) {
                    AppServices.secureStore.save(content)
                }
                ownerViewModel.hasToken.value = true
                ownerViewModel.viewModelScope.launch {
                    syncUsedCoroutine(ownerViewModel, serverId, "solnorex")
                }
                val server = ownerViewModel.preferredServerFlow.value
                if (server == null) {
                    message.value = "Нет доступных узлов"
                } else {
                    // Leaves exactly one tried transport, "openvpn", before the connector switches
                    // to that mode.
                    ownerViewModel.triedTransports.clear()
                    ownerViewModel.triedTransports.add("openvpn")
                    ownerViewModel.vpnConnector.setProtocol("openvpn") // SpeedProbeAction kind 0: the protocol setter
                    run {
                        // Uses port 1194 when the server has no port.
                        ownerViewModel.vpnConnector.setResumeServer(server.ipAddress, server.port ?: 1194, server.vless)
                    }
                    message.value = "Подключаюсь через OpenVPN (" + server.title + ")"
                    VpnController.connect(appContext, server, "openvpn", null)
                    val devices = ownerViewModel.configRepository.fetchDevicesFor(serverId, "solnorex")
                    devices.onSuccess {
                        ownerViewModel.devices.value = it
                        ownerViewModel.keys.value = Maps.keys(it)
                    }
                }
            }
        }
        // Only a failed download carries an exception, so this never overwrites a message set on
        // the success path.
        val exception = result.exceptionOrNull()
        if (exception != null) {
            message.value = ownerViewModel.describeError(exception)
        }
        if (ownsFlag) ownerViewModel.endRefreshing()
    }
}
