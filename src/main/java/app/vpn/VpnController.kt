/*
 * Turns connect and disconnect requests into intents for SolnoRexService. connect packs the server
 * and protocol into CONNECT extras, sets the enable flag in a fire-and-forget coroutine, and
 * starts the service in the foreground, with a plain start as fallback. disconnect cancels the
 * heal alarm, clears the toggle in the background, publishes DISCONNECTED through VpnStateHolder
 * and then sends DISCONNECT.
 */
package app.vpn

import android.content.Context
import android.content.Intent
import com.solnorex.app.data.model.ServerDto
import app.support.AppLog
import app.support.AppServices
import app.vpn.settings.ToggleSetter
import com.solnorex.app.vpn.ConnectEnableCoroutine
import com.solnorex.app.vpn.SolnoRexService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Команды сервису SolnoRexService. */
object VpnController {

    /**
     * The port falls back by protocol when the server has none. With port null, protocol "OpenVPN"
     * lowercases to "openvpn" and gives 1194, while "wireguard" gives 443. A non-null vless
     * argument overrides server.vless only for extra_vless; extra_vless_reality always takes
     * server.vless.
     */
    fun connect(context: Context, server: ServerDto, protocol: String, vless: String?) {
        val it = Intent(context, SolnoRexService::class.java).setAction("com.solnorex.app.action.CONNECT")
            // время запроса подключения
            .putExtra("extra_req_at", System.currentTimeMillis())
            .putExtra("extra_host", server.ipAddress)
            // если у сервера нет порта — стандартный порт протокола
            .putExtra("extra_port", server.port ?: when (protocol.lowercase()) {
                "openvpn" -> 1194; "l2tp" -> 1701; else -> 443
            })
            .putExtra("extra_title", server.title)
            .putExtra("extra_country", server.country)
            .putExtra("extra_protocol", protocol)
            .putExtra("extra_vless", vless ?: (server.vless ?: ""))
            .putExtra("extra_vless_ws", server.vlessWs ?: "")
            .putExtra("extra_vless_ws_alt", server.vlessWsAlt ?: "")
            .putExtra("extra_vless_reality", server.vless ?: "")
            .putExtra("extra_exit_ip", server.exitIp.orEmpty())
            // конфиг .ovpn из защищённого хранилища
            .putExtra("extra_ovpn", AppServices.getSecureStore().ovpnConfig() ?: "")
        // подключение запрошено: флаг пишется в фоне, его читает самовосстановление
        runCatching { CoroutineScope(Dispatchers.IO).launch { ConnectEnableCoroutine()() } }
        // если система отклонила foreground-старт, пробуем обычный startService
        try {
            // This call can throw when the system refuses a foreground start; the catch below then
            // retries the same intent with startService.
            context.startForegroundService(it)
        }
        catch (e: Throwable) {
            AppLog.warn("vpn", "система отклонила старт службы (${e.javaClass.simpleName}: ${e.message}) — пробую обычный запуск")
            // Inside onFailure, it is the Throwable, not the intent.
            kotlin.runCatching { context.startService(it) }.onFailure {
                AppLog.warn("vpn", "обычный запуск тоже не прошёл: ${it.message}")
            }
        }
    }

    fun disconnect(context: Context) {
        HealAlarm.cancelHealAlarm(context)
        // выключатель сбрасывается в фоне, ошибки игнорируются
        runCatching { CoroutineScope(Dispatchers.IO).launch { runCatching { AppServices.getPrefsStore().edit(ToggleSetter(false) as (androidx.datastore.preferences.core.MutablePreferences) -> Unit) } } }
        // статус DISCONNECTED: часть полей сбрасывается, остальные сохраняются
        val state = VpnStateHolder.state
        val current = state.value
        // Positional copy: fields 11, 12 and 14 become null, fields 15, 16 and 20 become false,
        // and field 18 becomes 0. All other fields keep their current values.
        state.value = current.copy(
            ConnectionPhase.DISCONNECTED,
            current.component2(),
            current.component3(),
            current.component4(),
            current.component5(),
            current.component6(),
            current.component7(),
            current.component8(),
            current.component9(),
            current.component10(),
            null,
            null,
            current.component13(),
            null,
            false,
            false,
            current.component17(),
            0,
            current.component19(),
            false
        )

        // This intent is sent after the state update, so DISCONNECTED is published even if the
        // start fails and the error is silently ignored.
        val it = Intent(context, SolnoRexService::class.java).setAction("com.solnorex.app.action.DISCONNECT")
        // ошибку запуска службы игнорируем
        try { context.startService(it) }
        catch (e: Throwable) { }
    }
}
