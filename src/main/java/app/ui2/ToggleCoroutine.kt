package app.ui2

import android.content.Context
import app.vpn.VpnController
import com.solnorex.app.data.model.ServerDto

/** Запуск VPN: проверка слота устройства, выбор сервера и подключение. */
suspend fun AppViewModel.toggle(server: ServerDto, context: Context) {
    val protocol = settings.value.protocol
    // Stops before any server is chosen or connected when no device slot is available.
    if (!ensureDeviceSlot(true)) {
        statusMessage.value = "Лимит устройств исчерпан — освободите слот в кабинете"
        return
    }
    // Предпочтительный сервер, иначе первый из списка, иначе переданный.
    val target = preferredServerFlow.value ?: servers.value.firstOrNull() ?: server
    val hy2 = hysteriaLinkFor(target, protocol)
    // The port defaults to 443 when absent. A hysteria link, when present, replaces the vless link
    // for resuming.
    vpnConnector.setResumeServer(target.ipAddress, target.port ?: 443, hy2 ?: target.vless)
    triedTransports.clear()
    VpnController.connect(context, target, resolveProtocol(protocol), hy2)
}
