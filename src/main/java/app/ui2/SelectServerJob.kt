/*
 * Records a chosen server as the preferred and resume target. If the server has a sid and is not
 * builtin, it resolves a pinned node, swaps it into the view model's server list and updates the
 * resume target with the fresh link. It reconnects only when the VPN is already connected or
 * connecting.
 */
package app.ui2

import android.app.Application
import app.support.AppLog
import app.vpn.ConnectionPhase
import app.vpn.VpnController
import app.vpn.VpnStateHolder
import com.solnorex.app.data.model.ServerDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Выбор сервера: запомнить выбор, закрепить узел по sid, при активном VPN переподключиться по свежей ссылке. */
class SelectServerJob(
    private val vm: AppViewModel,
    private val server: ServerDto,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        vm.vpnConnector.setPreferredServer(server.id)
        // The resume target is set from the unresolved server first, so it already follows the
        // selection if resolution is skipped or fails below; a missing port falls back to 443.
        vm.vpnConnector.setResumeServer(
            host = server.ipAddress,
            port = server.port ?: 443,
            vless = vm.hysteriaLinkForDefault(server) ?: server.vless,
        )
        val sid = server.sid
        if (sid == null || server.isBuiltin) return
        // A failed lookup is logged and ends the job, and a successful lookup that yields null
        // also ends it silently.
        val resolved = vm.configRepository.resolveSid(sid).getOrElse { e ->
            AppLog.warn("ui", "не удалось закрепить узел: ${e.message}")
            return
        } ?: return
        // Only the entry whose id matches is replaced, and it keeps the load and ping already
        // measured for the old entry.
        vm._servers.value = vm._servers.value.map { s ->
            if (s.id == resolved.id) resolved.copy(load = s.load, ping = s.ping) else s
        }
        AppLog.info("ui", "узел «${resolved.title}» закреплён, личная ссылка получена: ${resolved.vless?.take(32) ?: "—"}…")
        // A blank or absent link leaves the resume target set above unchanged, and `null` is then
        // passed to connect.
        val link = vm.hysteriaLinkForDefault(resolved) ?: resolved.vless?.takeIf { it.isNotBlank() }
        if (link != null) {
            vm.vpnConnector.setResumeServer(
                host = resolved.ipAddress,
                port = resolved.port ?: 443,
                vless = link,
            )
        }
        val phase = VpnStateHolder.state.value.status
        // In any other phase the fresh link is only stored for later.
        if (phase == ConnectionPhase.CONNECTED || phase == ConnectionPhase.CONNECTING) {
            AppLog.info("ui", "переподключаюсь на «${resolved.title}» по свежей ссылке")
            // The resolved server's own protocol wins over the protocol in settings.
            val protocol = AppViewModel.resolveProtocol(resolved.protocol ?: vm.settings.value.protocol)
            VpnController.connect(vm.getApplication<Application>(), resolved, protocol, link)
        }
    }
}
