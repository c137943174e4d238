package app.vpn.probe

import B0.r_2
import C2.D_2
import C2.N_2
import M2.t_2
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.TimeUnit

/**
 * Быстрая проверка через туннель: сначала порт ядра, затем (при strict) запрос через туннель.
 * Не более двух попыток.
 */
internal suspend fun D_2.quickThroughTunnel(
    deadlineMs: Long,
    strict: Boolean,
): TunnelProbe.ProbeResult {
    val t0 = System.currentTimeMillis()
    var detail = ""
    var portAlive = false
    repeat(2) { attempt ->
        val left = deadlineMs - (System.currentTimeMillis() - t0)
        // Under 200 ms left is too little for another try; return@repeat only ends this attempt,
        // it does not leave the function.
        if (left <= 200 || (portAlive && !strict)) return@repeat
        // Any exception from the connect yields null, which counts as a dead port for this
        // attempt.
        val now = runCatching {
            r_2.p(minOf(left, 1500L)) {
                Socket().use { it.connect(InetSocketAddress("127.0.0.1", 10808), 1200) }
            }
        }.getOrNull()
        if (now != null) {
            portAlive = true
            if (!strict) {
                return TunnelProbe.ProbeResult(true, null, System.currentTimeMillis() - t0, "порт ядра отвечает")
            }
            var client = TunnelProbe.quickClient
            if (client == null) {
                // Клиент создаётся один раз и переиспользуется
                val builder = t_2.a_2()
                builder.c(TunnelProbe.socksProxy)
                val unit = TimeUnit.SECONDS
                builder.b(8L, unit)
                builder.d(8L, unit)
                builder.f(8L, unit)
                builder.a(10L, unit)
                builder.f = false
                client = t_2(builder)
                TunnelProbe.quickClient = client
            }
            // Strict mode needs real traffic through the tunnel; only the first three probe URLs
            // are used, with a single attempt, and the exit address is read after a success.
            val r = TunnelProbe.probeWithRetries(client, "SolnoRex-net/1", true, TunnelProbe.probeUrls.take(3), true, 1)
            if (r.ok) return TunnelProbe.ProbeResult(true, r.exitIp, System.currentTimeMillis() - t0, r.detail)
            detail = r.detail
            // Runs only after a failed first attempt, never after the last one.
            if (attempt == 0) N_2.a(250L)
        }
    }
    val elapsed = System.currentTimeMillis() - t0
    // portAlive survives across attempts, so an open port with failed traffic is reported apart
    // from a silent core.
    return if (portAlive) {
        TunnelProbe.ProbeResult(false, null, elapsed, "ядро слушает, но трафик не подтверждён ($detail)")
    } else {
        TunnelProbe.ProbeResult(false, null, elapsed, "ядро не отвечает")
    }
}
