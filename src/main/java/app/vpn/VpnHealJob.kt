/*
 * Self-heal pass for the VPN service. It runs under a single-run flag and reads the stored
 * settings. It then either cancels the heal alarm, pushes it back 600 000 ms, or sends a new
 * CONNECT intent. That intent is built from the current service values, with the stored settings
 * filling any gaps. After repeated Reality failures it may switch the protocol to vless-ws.
 */
package app.vpn

import android.content.Intent
import app.support.AppLog
import app.support.AppServices
import com.solnorex.app.R
import com.solnorex.app.vpn.SolnoRexService
import com.solnorex.app.vpn.CoreBridge as XrayController
import app.vpn.VpnStateHolder as TunnelHolders
import app.vpn.ConnectionPhase as TunnelStatus
import kotlinx.coroutines.flow.first

/**
 * The finally block clears the started flag on every exit, including each early return.
 */
suspend fun SolnoRexService.vpnHealJob() {
        // Одновременно идёт только одно самовосстановление.
        if (!started.compareAndSet(false, true)) {
            AppLog.info("vpn", "самовосстановление уже идёт — повтор пропущен")
            return
        }
        try {
            // If the settings cannot be read, the pass ends without rescheduling or cancelling the
            // alarm.
            val settings = try {
                AppServices.getPrefsStore().settings.first()
            } catch (t: Throwable) {
                AppLog.warn("vpn", "самовосстановление: настройки недоступны: ${t.message}")
                return
            }
            // Both wantConnected and autoReconnect must be true, or the alarm is cancelled.
            if (!settings.wantConnected || !settings.autoReconnect) {
                AppLog.info("vpn", "самовосстановление выключено — будильник снят")
                HealAlarm.cancelHealAlarm(this@vpnHealJob)
                return
            }
            // Every check below uses this one snapshot of the tunnel state.
            val st = TunnelHolders.state.value
            // Подключение уже идёт — только переносим будильник.
            if (st.status == TunnelStatus.CONNECTING) {
                AppLog.info("vpn", "самовосстановление: подключение уже идёт — не вмешиваюсь")
                HealAlarm.scheduleHealAlarm(this@vpnHealJob, 600_000L)
                return
            }
            // Для протоколов, кроме OpenVPN, туннель жив лишь при запущенном XrayController.
            val probeLost = protocol != "openvpn" && !XrayController.running
            // A tunnel only counts as alive when it is CONNECTED, verified, and not probeLost.
            val connected = st.status == TunnelStatus.CONNECTED && st.verified && !probeLost
            if (connected) {
                AppLog.info("vpn", "самовосстановление: туннель жив, будильник продлён")
                HealAlarm.scheduleHealAlarm(this@vpnHealJob, 600_000L)
                return
            }
            // Значения текущего запуска сервиса важнее сохранённых в настройках.
            val host = configPath ?: settings.resumeHost
            if (host.isNullOrBlank()) {
                AppLog.warn("vpn", "самовосстановление: нет сохранённого узла")
                HealAlarm.scheduleHealAlarm(this@vpnHealJob, 600_000L)
                return
            }
            val title = coreName ?: settings.resumeTitle
            val country = cellularFlag ?: settings.resumeCountry
            val rawProto = protocol.ifBlank { settings.protocol }
            // A positive attempt wins. With attempt 0 the stored port is used.
            val port = if (attempt > 0) attempt else settings.port

            val realityWanted = startIntent?.getStringExtra("extra_vless") ?: settings.vless
            // This is the count of failed Reality attempts, read via HealStreak.
            val realityFails = HealStreak.readStreak(this@vpnHealJob)
            val vlessWs = settings.vlessWs ?: vlessWsUrl
            // Example: rawProto "vless", vlessWs "W", realityWanted "R" gives auto true. If
            // realityWanted is also "W", auto is false and the raw protocol is kept.
            val auto = rawProto != "vless-ws" &&
                (vlessWs.isNullOrBlank() || realityWanted != vlessWs)
            val protocol: String
            val vless: String?
            // После двух неудачных попыток Reality переходим на WS+TLS.
            if (realityFails >= 2 && auto && !vlessWs.isNullOrBlank()) {
                protocol = "vless-ws"
                vless = vlessWs
                AppLog.warn("vpn", "самовосстановление: Reality не поднимается ($realityFails попыток) — перехожу на WS+TLS через 443")
                // Saving it on the service lets a later pass fall back to it when settings.vlessWs
                // is null.
                vlessWsUrl = vless
            } else {
                protocol = rawProto
                vless = realityWanted
            }
            AppLog.warn("vpn", "самовосстановление: поднимаю туннель заново ($host:$port, $protocol)")
            val svc = Intent(this@vpnHealJob, SolnoRexService::class.java)
                .setAction("com.solnorex.app.action.CONNECT")
                .putExtra("extra_host", host)
                .putExtra("extra_port", port)
                .putExtra("extra_title", title)
                .putExtra("extra_country", country)
                .putExtra("extra_protocol", protocol)
            (activeHost ?: settings.exitIp)?.let { svc.putExtra("extra_exit_ip", it) }
            vless?.let { svc.putExtra("extra_vless", it) }
            vlessWs?.let { svc.putExtra("extra_vless_ws", it) }
            showForeground(getString(R.string.status_connecting))
            // The false argument is passed as the last parameter of startTunnel.
            startTunnel(svc, host, port, title, country, false)
        } finally {
            started.set(false)
        }
    }
