/*
 * Measures TCP connect time to every server in the view model's list in parallel, then publishes
 * the list sorted fastest first. Using those results, it refreshes the stored resume links of the
 * selected server and may start a VPN connection. It then rotates away from a selected server that
 * did not answer, offers a much faster server through fasterServer, and in auto mode with nothing
 * selected sets a preferred server. Each later step rereads vm.settings.value instead of reusing
 * pick, so it works from the current settings.
 */
package app.ui2

import app.support.AppLog
import app.vpn.VpnController
import app.vpn.VpnStateHolder
import app.vpn.ConnectionPhase
import app.vpn.settings.PrefsStore
import com.solnorex.app.data.model.ServerDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.net.InetSocketAddress
import java.net.Socket

class PingAllAction(private val viewModel: AppViewModel) {

    /**
     * Returns a copy of the server with ping set to the connect time in whole milliseconds, or to
     * -1 on any exception, including the 1500 ms connect timeout.
     */
    class PingProbe(private val dto: ServerDto) {
        fun measure(): ServerDto {
            val ms = try {
                // Меряем время TCP handshake до узла.
                val t0 = System.nanoTime()
                // A null port falls back to 443, the same default the resume-server calls below
                // use.
                Socket().use { it.connect(InetSocketAddress(dto.ipAddress, dto.port ?: 443), 1500) }
                ((System.nanoTime() - t0) / 1_000_000).toInt().coerceAtLeast(1)
            } catch (e: Exception) {
                -1
            }
            // A 0.4 ms connect truncates to 0 and is raised to 1, so a reachable server never
            // looks like a failed one to the ping > 0 checks.
            return dto.copy(ping = ms)
        }
    }

    /**
     * Non-positive pings count as Int.MAX_VALUE, so pings of -1, 40 and 12 sort as 12, 40, -1,
     * with unreachable servers last.
     */
    class PingComparator : Comparator<ServerDto> {
        override fun compare(a: ServerDto, b: ServerDto): Int =
            compareValues(if (a.ping > 0) a.ping else Int.MAX_VALUE, if (b.ping > 0) b.ping else Int.MAX_VALUE)
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val list = vm.servers.value
        if (list.isEmpty()) return
        // awaitAll returns results in input order, so measured keeps the original list order while
        // pinged is sorted.
        val measured = list.map { server -> scope.async(Dispatchers.IO) {
            PingProbe(server).measure()
        } }.awaitAll()
        val pinged = measured.sortedWith(PingComparator())
        vm._servers.value = pinged
        val cfg = vm.settings.value
        val pick = cfg.selectedServer

        // Ссылка выбранного узла могла смениться на сервере — если его vless_ws
        // поменялся, сразу обновляем resumeVlessWs.
        if (pick != null) {
            // The selected server only counts here if it has a non-blank vless link.
            val pickDto = measured.firstOrNull { it.id == pick && !it.vless.isNullOrBlank() }
            val freshWs = pickDto?.vlessWs?.takeIf { it.isNotBlank() }
            if (pickDto != null && freshWs != null && freshWs != cfg.resumeVlessWs) {
                vm.vpnConnector.edit { it[PrefsStore.RESUME_VLESS_WS] = freshWs }
                AppLog.info("ui", "WS-ссылка узла «${pickDto.title}» обновлена с сервера")
            }

            // То же для основной ссылки; если VPN не подключён и не подключается —
            // запускаем его с новой ссылкой.
            val type = cfg.protocol
            // The protocol-specific hysteria link wins over vless; a blank result is dropped and
            // nothing is stored.
            val link = pickDto?.let { AppViewModel.hysteriaLinkFor(it, type) ?: it.vless }?.takeIf { it.isNotBlank() }
            if (pickDto != null && link != null && link != vm.settings.value.resumeVless) {
                vm.vpnConnector.setResumeServer(pickDto.ipAddress, pickDto.port ?: 443, link)
                AppLog.info("ui", "ссылка узла «${pickDto.title}» обновлена с сервера")

                val vpnState = VpnStateHolder.state.value
                // Starts the VPN only when it is neither connected nor connecting, so a live
                // session is not restarted.
                if (vpnState.status != ConnectionPhase.CONNECTED && vpnState.status != ConnectionPhase.CONNECTING) {
                    VpnController.connect(vm.getApplication(), pickDto, AppViewModel.resolveProtocol(type), link)
                }
            }
        }
        val selected = vm.settings.value.selectedServer
        if (selected != null) {
            val pickDto = measured.firstOrNull { it.id == selected }
            // Упавший узел — авторотация уводит на самый быстрый.
            if (pickDto != null && !pickDto.isBuiltin && pickDto.ping <= 0) {
                // Fallback candidates must be non-builtin, online, reachable and have a vless
                // link; if none qualify, the dead selection is left as it is.
                val fastest = measured
                    .filter { !it.isBuiltin && it.online && it.ping > 0 && !it.vless.isNullOrBlank() }
                    .minByOrNull { it.ping }
                if (fastest != null) {
                    vm.vpnConnector.setPreferredServer(fastest.id)
                    vm.vpnConnector.setResumeServer(
                        fastest.ipAddress,
                        fastest.port ?: 443,
                        vm.hysteriaLinkForDefault(fastest) ?: fastest.vless
                    )
                    AppLog.warn("ui", "узел «${pickDto.title}» не отвечает — переключаюсь на «${fastest.title}»")
                }
            }
        }
        // Выбранный узел заметно медленнее самого быстрого — предлагаем переключиться.
        val current = vm.settings.value.selectedServer
        if (current != null) {
            val currentDto = measured.firstOrNull { it.id == current }
            val fastest = measured
                .filter { !it.isBuiltin && it.online && it.ping > 0 && !it.vless.isNullOrBlank() }
                .minByOrNull { it.ping }
            // Both limits must hold: current 300 against fastest 90 passes, since 270 < 300 and
            // the gap of 210 is at least 80, while 60 against 15 fails because the gap is only 45.
            if (currentDto != null && fastest != null && !currentDto.isBuiltin && currentDto.id != fastest.id &&
                currentDto.ping > 0 && fastest.ping * 3 < currentDto.ping && currentDto.ping - fastest.ping >= 80
            ) {
                vm.fasterServer.value = currentDto to fastest
            }
        }
        // Режим «Авто» без выбранного узла: берём самый быстрый онлайн-узел,
        // а если пинг не прошёл ни у кого — первый онлайн-узел.
        if (vm.settings.value.autoServer && vm.settings.value.selectedServer == null) {
            // Reads the sorted list written above; the fallback online server may still have a
            // ping of -1.
            val online = vm.servers.value.filter { !it.isBuiltin && it.online }
            (online.filter { it.ping > 0 && !it.vless.isNullOrBlank() }.minByOrNull { it.ping } ?: online.firstOrNull())
                ?.let { vm.vpnConnector.setPreferredServer(it.id) }
        }
    }
}
