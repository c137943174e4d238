/*
 * Runs one self-healing pass for the service. It reads stored settings and cancels the heal alarm
 * when keep-alive or the wish to stay connected is off. A live, verified tunnel only gets the
 * alarm renewed for ten minutes. Otherwise it rebuilds the connection parameters, may switch to
 * the WS link after repeated failures, and starts a fresh connect.
 */
package app.vpn

import android.content.Intent
import app.support.AppServices
import app.support.DiagnosticLog
import com.solnorex.app.R
import com.solnorex.app.vpn.SolnoRexService
import kotlinx.coroutines.flow.first

/**
 * Самовосстановление: если тоннель жив — продлевает будильник, иначе поднимает
 * тоннель заново по текущему или сохранённому в настройках узлу.
 */
internal suspend fun SolnoRexService.runHealTask() {
    // If settings cannot be read, the pass ends here and schedules no new alarm.
    val settings = try {
        AppServices.requirePrefsStore().settings.first()
    } catch (e: Throwable) {
        DiagnosticLog.logWarning("vpn", "самовосстановление: настройки недоступны: ${e.message}")
        return
    }

    if (!settings.keepAlive || !settings.wantConnected) {
        DiagnosticLog.logInfo("vpn", "самовосстановление выключено — будильник снят")
        HealAlarm.cancelHealAlarm(this)
        return
    }

    val ui = VpnState.uiState.value
    // `protocol` here is still the service's own field. With a protocol of "vless" and Xray
    // stopped, the tunnel counts as dead even if the UI shows CONNECTED. "openvpn" skips this
    // check.
    val tunnelDead = protocol != "openvpn" && !XrayCore.running
    val tunnelAlive = ui.status == ConnectionStatus.CONNECTED && ui.verified && !tunnelDead
    if (tunnelAlive) {
        DiagnosticLog.logInfo("vpn", "самовосстановление: тоннель жив, будильник продлён")
        HealAlarm.scheduleHealAlarm(this, 600_000L)
        return
    }

    // Each value below comes from the live service field first and falls back to the saved resume
    // value. A blank protocol or a port of zero or less also falls back.
    val host = this.host ?: settings.resumeHost
    if (host.isNullOrBlank()) {
        DiagnosticLog.logWarning("vpn", "самовосстановление: нет сохранённого узла")
        HealAlarm.scheduleHealAlarm(this, 600_000L)
        return
    }
    val title = this.title ?: settings.resumeTitle
    val country = this.country ?: settings.resumeCountry
    var protocol = this.protocol?.takeIf { it.isNotBlank() } ?: settings.resumeProtocol
    val port = this.port.takeIf { it > 0 } ?: settings.resumePort
    var vless = lastIntent?.getStringExtra("extra_vless") ?: settings.resumeVless

    // Автозамена: не удаётся поднять Reality несколько раз подряд — переходим
    // на запасной WS+TLS через 443.
    val streak = HealStreak.readStreak(this)
    val vlessWs: String? = settings.resumeVlessWs ?: this.vlessWsLink
    val onReality = protocol == "vless-ws" || (!vlessWs.isNullOrBlank() && vless == vlessWs)
    // For example, a streak of 2 with a non-blank WS link that is not already in use switches the
    // link, the protocol and the service's vlessWsLink to WS.
    if (streak >= 2 && !onReality && !vlessWs.isNullOrBlank()) {
        DiagnosticLog.logWarning("vpn", "самовосстановление: Reality не поднимается (" +
                "$streak попыток) — перехожу на WS+TLS через 443")
        this@runHealTask.vlessWsLink = vlessWs
        vless = vlessWs
        protocol = "vless-ws"
    }

    DiagnosticLog.logWarning("vpn", "самовосстановление: поднимаю тоннель заново " +
        "($host:${port}, $protocol)")
    val healIntent = Intent(this, SolnoRexService::class.java)
        .setAction("com.solnorex.app.action.CONNECT")
        .putExtra("extra_host", host)
        .putExtra("extra_port", port)
        .putExtra("extra_title", title)
        .putExtra("extra_country", country)
        .putExtra("extra_protocol", protocol)
    if (vless != null) healIntent.putExtra("extra_vless", vless)
    if (vlessWs != null) healIntent.putExtra("extra_vless_ws", vlessWs)
    showStatus(getString(R.string.status_restoring))
    beginConnect(healIntent, host, port, title, country, resume = false)
}
