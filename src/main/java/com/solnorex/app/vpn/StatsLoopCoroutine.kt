/*
 * Polls traffic counters once a second until the coroutine is cancelled or another session becomes
 * active, and turns each poll into a state event. Counters come from the OpenVPN core when the
 * protocol is "openvpn", and otherwise from a local HTTP endpoint whose body CoreBridge parses.
 * Each successful read is compared with the previous sample to derive per-second rates, then
 * emitted as a TrafficUpdate and followed by a notification refresh. Each failed read is emitted
 * as a StatsError carrying the count of consecutive failures.
 */
package com.solnorex.app.vpn

import com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.support.AppLog
import okhttp3.OkHttpClient
import okhttp3.Request
import state.StatsError
import state.TrafficUpdate
import app.vpn.VpnStateHolder
import java.util.concurrent.TimeUnit

/** Корутина опроса статистики ядра раз в секунду. */
internal suspend fun SolnoRexService.statsLoop(sessionId: Long) {
    // Short timeouts and no retry keep a stalled endpoint from holding one poll for more than a
    // few seconds; a timeout simply becomes a failed tick.
    val metricsClient = OkHttpClient.Builder()
        .connectTimeout(1, TimeUnit.SECONDS)
        .readTimeout(2, TimeUnit.SECONDS)
        .writeTimeout(3, TimeUnit.SECONDS)
        .retryOnConnectionFailure(false)
        .build()
    // OpenVPN: счётчики берём из ядра, а не из Xray metrics endpoint.
    val isOpenVpn = protocol == "openvpn"
    val debugVarsUrl = "http://127.0.0.1:49227/debug/vars"
    // Counts consecutive failures only; any successful read resets it to zero.
    var fails = 0
    val sessionStart = System.currentTimeMillis()
    // Previous sample starts at zero with the session start time, so the first rate covers
    // everything counted so far, e.g. rx=3000 after 1000 ms gives 3000 B/s.
    var lastSampleMs = sessionStart
    var lastRx = 0L
    var lastTx = 0L
    var loggedUnavailable = false
    var loggedFirstSample = false
    while (currentCoroutineContext().isActive) {
        // Waiting before the read means the first sample lands about a second in; delay is also
        // where cancellation takes effect.
        delay(1_000)
        // Активная сессия сменилась — завершаем цикл.
        if (SolnoRexService.activeSession.get() != sessionId) break
        // Any exception here, whether a timeout, a non-200 code or missing stats, becomes a
        // failure result instead of ending the loop.
        val parsed = runCatching {
            if (isOpenVpn) {
                val s = OpenVpn3Core.transportStats()
                    ?: error("ядро OpenVPN не отдаёт статистику")
                CoreBridge.Counters(s.first.toLong(), s.second.toLong())
            } else {
                val request = Request.Builder().url(debugVarsUrl).build()
                val body = metricsClient.newCall(request).execute().use { response ->
                    if (response.code != 200) error("HTTP ${response.code}")
                    val raw = response.body?.string()
                    // A body without the "memstats" key is treated the same as an empty one.
                    if (raw.isNullOrEmpty() || !raw.contains("\"memstats\"")) {
                        error("пустой ответ metrics")
                    }
                    raw
                }
                CoreBridge.trafficCounters(body)
            }
        }
        val nowMs = System.currentTimeMillis()
        val stats = parsed.getOrNull()
        if (stats != null) {
            if (loggedUnavailable) {
                AppLog.info("core", "счётчики трафика снова читаются")
                loggedUnavailable = false
            }
            fails = 0
            if (!loggedFirstSample && stats.rx + stats.tx > 0) {
                AppLog.info("core", "счётчики трафика пошли: $stats")
                loggedFirstSample = true
            }
            // Заметный объём трафика — отмечаем время последней активности.
            val movedBytes = (stats.rx - lastRx) + (stats.tx - lastTx)
            if (movedBytes > 4096) lastEventTime = nowMs

            // Скорость — дельта счётчиков за фактический интервал между замерами.
            val dtMs = (nowMs - lastSampleMs).coerceAtLeast(1L)
            // Negative deltas, for example after a counter reset, clamp to 0 instead of reporting
            // a negative speed; 6000 bytes over 2000 ms gives 3000 B/s.
            val rxRate = ((stats.rx - lastRx) * 1000 / dtMs).coerceAtLeast(0L)
            val txRateMeasured = ((stats.tx - lastTx) * 1000 / dtMs).coerceAtLeast(0L)
            // The baseline only advances on success, so after failed ticks the next delta is
            // divided by the whole real gap.
            lastRx = stats.rx
            lastTx = stats.tx
            lastSampleMs = nowMs
            VpnStateHolder.emit(
                TrafficUpdate(
                    stats,
                    at = nowMs,
                    sessionStart = sessionStart,
                    txRate = txRateMeasured,
                    rxRate = rxRate,
                )
            )
            updateNotification()
        } else {
            fails++
            val reason = parsed.exceptionOrNull()?.message ?: "нет данных"
            // The warning is logged once per outage; the next success clears loggedUnavailable and
            // logs recovery instead.
            if (!loggedUnavailable && fails >= 5) {
                // После пяти неудач подряд предупреждаем в лог один раз.
                val what = if (isOpenVpn) "счётчики OpenVPN недоступны" else
                    "metrics /debug/vars недоступен"
                AppLog.warn("core", "$what: $reason")
                loggedUnavailable = true
            }
            // A StatsError is emitted on every failed tick, including the first four, before any
            // warning is logged.
            VpnStateHolder.emit(
                StatsError(
                    at = nowMs,
                    sessionStart = sessionStart,
                    fails = fails,
                    reason = reason,
                )
            )
        }
    }
}
