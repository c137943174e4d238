/*
 * Polls traffic counters once a second for as long as connectGeneration still equals sessionId.
 * For OpenVPN the counters come from the core; otherwise they come from a local metrics endpoint
 * over HTTP. Each successful read becomes per-second speeds measured against the previous read, is
 * published to VpnState and refreshes the notification. A failed read only advances the displayed
 * duration. A warning is logged once after five failures in a row, and a recovery message follows
 * when reads resume.
 */
package com.solnorex.app.vpn

import app.support.DiagnosticLog
import app.vpn.TrafficUpdate
import app.vpn.VpnState
import com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Опрос счётчиков трафика раз в секунду, пока сессия [sessionId] актуальна.
 * У OpenVPN счётчики берутся из ядра, у остальных — из metrics `/debug/vars`.
 */
internal suspend fun SolnoRexService.trafficStatsLoop(sessionId: Long) {
    val metricsClient = OkHttpClient.Builder()
        .connectTimeout(1, TimeUnit.SECONDS)
        .readTimeout(2, TimeUnit.SECONDS)
        .callTimeout(3, TimeUnit.SECONDS)
        .retryOnConnectionFailure(false)
        .build()
    val openvpnCore = protocol == "openvpn"
    val sessionStart = System.currentTimeMillis()
    var baselineAt = sessionStart
    // The previous counters start at zero, so the first successful read counts every byte since
    // sessionStart as that tick's delta.
    var prevSend = 0L
    var prevReceived = 0L
    var failures = 0
    var logged = false
    var everLoaded = false

    while (currentCoroutineContext().isActive) {
        delay(1000)
        // A newer connection changes connectGeneration, and this loop then stops instead of
        // publishing stale stats.
        if (SolnoRexService.connectGeneration.get() != sessionId) break

        val result = if (openvpnCore) {
            val stats = runCatching {
                OpenVpn3Core.transportStats()
                    ?: error("ядро OpenVPN не отдаёт статистику")
            }
            stats.mapCatching {
                CoreBridge.TrafficCounters(it.first.toLong(), it.second.toLong())
            }
        } else {
            runCatching {
                val request = Request.Builder().url("http://127.0.0.1:49227/debug/vars").build()
                metricsClient.newCall(request).execute().use { response ->
                    if (response.code != 200) error("HTTP ${response.code}")
                    // A body without the "memstats" key counts as a failed read, just like a
                    // non-200 reply.
                    val body = response.body?.string()?.takeIf { it.contains("\"memstats\"") }
                        ?: error("пустой ответ metrics")
                    CoreBridge.readTrafficCounters(body)
                }
            }
        }
        val now = System.currentTimeMillis()
        result.onSuccess { counters ->
            if (logged) {
                DiagnosticLog.logInfo("core", "счётчики трафика снова читаются")
                logged = false
            }
            if (!everLoaded && counters.uploadBytes + counters.downloadBytes > 0) {
                DiagnosticLog.logInfo("core", "счётчики трафика пошли: $counters")
                everLoaded = true
            }
            val sentDelta = counters.uploadBytes - prevSend
            val receivedDelta = counters.downloadBytes - prevReceived
            // Больше 4 КБ за такт — транспорт жив.
            if (sentDelta + receivedDelta > 4096) lastTransportOkAt = now
            // baselineAt moves only on success, so after failed ticks the speed is averaged over
            // the whole gap: 40000 bytes over 4000 ms gives 10000 B/s. The floor of 1 ms prevents
            // division by zero.
            val elapsed = (now - baselineAt).coerceAtLeast(1L)
            // Negative deltas, such as counters that fall below the previous read, are clamped to
            // zero.
            val send = (sentDelta * 1000 / elapsed).coerceAtLeast(0L)
            val receive = (receivedDelta * 1000 / elapsed).coerceAtLeast(0L)
            prevSend = counters.uploadBytes
            prevReceived = counters.downloadBytes
            VpnState.update(
                TrafficUpdate(
                    connectedAt = sessionStart,
                    lastStatsAt = now,
                    downloadSpeed = receive,
                    uploadSpeed = send,
                    counters = counters,
                ),
            )
            updateNotification()
            failures = 0
            baselineAt = now
        }.onFailure { error ->
            // Предупреждение пишется один раз, после пяти сбоев подряд.
            failures++
            if (!logged && failures >= 5) {
                val source = if (openvpnCore) "счётчики OpenVPN недоступны" else "metrics /debug/vars недоступен"
                DiagnosticLog.logWarning("core", "$source: ${error.message ?: "нет данных"}")
                logged = true
            }
            // Only durationSeconds changes here, so the connection timer keeps running while the
            // speeds stay at their last values.
            VpnState.mutableState.value = VpnState.mutableState.value.copy(
                durationSeconds = (now - sessionStart) / 1000,
            )
        }
    }
}
