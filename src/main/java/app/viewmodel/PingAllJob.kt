/*
 * Measures a TCP connect time to every server in the view model's list in parallel on the IO
 * dispatcher, publishes the list sorted fastest first, and, when automatic selection is on and no
 * server is chosen, sets the session start to the best online non-builtin server. The async
 * children run in the receiver scope.
 */
package app.viewmodel

import com.solnorex.app.data.model.ServerDto
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

object PingAllJob {
    suspend fun CoroutineScope.pingAll(viewModel: AppViewModel) {
        val list = viewModel.mutableServers.value
        if (list.isEmpty()) return
        val deferred = list.map { server ->
            async(Dispatchers.IO) {
                // A server without a port is probed on 443.
                val port = server.port ?: 443
                val ping = try {
                    val startNs = System.nanoTime()
                    Socket().use { socket -> socket.connect(InetSocketAddress(server.ipAddress, port), 1500) }
                    // Elapsed nanoseconds become whole milliseconds, floored at 1, so a 0.4 ms
                    // connect reads 1 rather than 0, which would count as failed.
                    max(1, ((System.nanoTime() - startNs) / 1_000_000).toInt())
                } catch (_: Exception) {
                    -1
                }
                server.copy(ping = ping)
            }
        }
        val measured = deferred.awaitAll().sortedWith(PingOrderComparator())
        viewModel.mutableServers.value = measured
        if (viewModel.settingsFlow.flow.value.autoServer && viewModel.settingsFlow.flow.value.selectedServerId == null) {
            val candidates = viewModel.mutableServers.value
                .filter { !it.isBuiltin && it.online }
            // Prefer the lowest positive ping with a non-blank vless; otherwise take the first
            // candidate in sorted order, even if unreachable.
            val best = candidates
                .filter { it.ping > 0 && !it.vless.isNullOrBlank() }
                .minByOrNull { it.ping }
                ?: candidates.firstOrNull()
            if (best != null) {
                viewModel.tunnelRepository.setSessionStart(best.id)
            }
        }
    }

    private class PingOrderComparator : Comparator<ServerDto> {
        override fun compare(a: ServerDto, b: ServerDto): Int {
            // Non-positive pings map to Int.MAX_VALUE, so pings -1, 40 and 12 sort as 12, 40, -1.
            val left = if (a.ping <= 0) Int.MAX_VALUE else a.ping
            val right = if (b.ping <= 0) Int.MAX_VALUE else b.ping
            return left.compareTo(right)
        }
    }
}
