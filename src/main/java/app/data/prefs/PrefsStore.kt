/*
 * Reads the app preferences from the context's dataStore as one AppSettings stream, and writes the
 * resume target and the session start time. The settings flow maps each stored snapshot to
 * AppSettings and fills a default for every absent key. The save methods go through a private edit
 * helper, which applies a block to the mutable preferences inside one DataStore edit. The keys in
 * the companion are shared by reading and writing, so a key's name and type must match on both
 * sides.
 */
package app.data.prefs

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

/** Оболочка DataStore: даёт поток настроек и точечные сохранения. */
class PrefsStore(private val context: Context) {

    /**
     * Подписка на настройки. На ошибке ввода/вывода отдаём значения
     * по умолчанию, чтобы UI не рухнул.
     */
    val settings: Flow<AppSettings> = context.dataStore.data
        .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
        .map { p -> 
            val storedProtocol = p[Prefs.PROTOCOL] ?: "vless"
            // Устаревший протокол l2tp заменяется на vless
            val normalizedProtocol = if (storedProtocol == "l2tp") "vless" else storedProtocol
            // An empty store yields protocol "vless", resumePort 443 and sessionStartedAt 0. In
            // that case autoReconnect, keepAlive, notificationsEnabled, openRuApps and autoServer
            // are true, and selectedServerId and the resume strings stay null. A read IOException
            // emits these same defaults.
            AppSettings(
                splitTunnelEnabled = p[Prefs.SPLIT_TUNNEL] ?: false,
                openRuApps = p[Prefs.OPEN_RU_APPS] ?: true,
                killSwitch = p[Prefs.KILL_SWITCH] ?: false,
                autoStart = p[Prefs.AUTOSTART] ?: false,
                autoReconnect = p[Prefs.AUTO_RECONNECT] ?: true,
                notificationsEnabled = p[Prefs.NOTIFICATIONS] ?: true,
                selectedApps = p[Prefs.SELECTED_APPS] ?: emptySet(),
                autoServer = p[Prefs.AUTO_SERVER] ?: true,
                selectedServerId = p[Prefs.SELECTED_SERVER],
                protocol = normalizedProtocol,
                ipv4Only = p[Prefs.IPV4_ONLY] ?: false,
                resumeHost = p[Prefs.RESUME_HOST],
                resumePort = p[Prefs.RESUME_PORT] ?: 443,
                resumeVless = p[Prefs.RESUME_VLESS],
                resumeVlessWs = p[Prefs.RESUME_VLESS_WS],
                resumeTitle = p[Prefs.RESUME_TITLE],
                resumeCountry = p[Prefs.RESUME_COUNTRY],
                resumeProtocol = p[Prefs.RESUME_PROTOCOL],
                sessionStartedAt = p[Prefs.SESSION_STARTED_AT] ?: 0L,
                keepAlive = p[Prefs.KEEP_ALIVE] ?: true,
                wantConnected = p[Prefs.WANT_CONNECTED] ?: false,
            ) 
        }

    /**
     * Host, port and vless string are written in one edit, so readers see all three change
     * together. Title, country, protocol and the ws string keep their stored values.
     */
    suspend fun saveResume(host: String, port: Int, vless: String) = edit {
        it[Prefs.RESUME_HOST] = host
        it[Prefs.RESUME_PORT] = port
        it[Prefs.RESUME_VLESS] = vless
    }
    
    /**
     * Null removes the key, so settings then reports sessionStartedAt as 0. Any other value,
     * including 0, is stored as given.
     */
    suspend fun setSessionStart(t: Long?) = edit {
        if (t == null) it.remove(Prefs.SESSION_STARTED_AT) 
        else it[Prefs.SESSION_STARTED_AT] = t 
    }

    /**
     * The block is not suspending, so it can only set or remove keys within the single edit.
     */
    private suspend fun edit(block: (MutablePreferences) -> Unit) {
        context.dataStore.edit { block(it) }
    }

    /**
     * The key names are the persisted identifiers. Renaming one leaves the old value unread, and
     * the setting falls back to its default.
     */
    companion object Prefs {
        val SPLIT_TUNNEL = booleanPreferencesKey("split_tunnel")
        val OPEN_RU_APPS = booleanPreferencesKey("open_ru_apps")
        val KILL_SWITCH = booleanPreferencesKey("kill_switch")
        val AUTOSTART = booleanPreferencesKey("autostart")
        val AUTO_RECONNECT = booleanPreferencesKey("auto_reconnect")
        val NOTIFICATIONS = booleanPreferencesKey("notifications")
        val SELECTED_APPS = stringSetPreferencesKey("selected_apps")
        val AUTO_SERVER = booleanPreferencesKey("auto_server")
        val SELECTED_SERVER = longPreferencesKey("selected_server")
        /**
         * The l2tp-to-vless mapping changes only the emitted value and never rewrites this stored
         * string.
         */
        val PROTOCOL = stringPreferencesKey("protocol")
        val IPV4_ONLY = booleanPreferencesKey("ipv4_only")
        val RESUME_HOST = stringPreferencesKey("resume_host")
        val RESUME_PORT = intPreferencesKey("resume_port")
        val RESUME_VLESS = stringPreferencesKey("resume_vless")
        val RESUME_VLESS_WS = stringPreferencesKey("resume_vless_ws")
        val RESUME_TITLE = stringPreferencesKey("resume_title")
        val RESUME_COUNTRY = stringPreferencesKey("resume_country")
        val RESUME_PROTOCOL = stringPreferencesKey("resume_protocol")
        val SESSION_STARTED_AT = longPreferencesKey("session_started_at")
        val KEEP_ALIVE = booleanPreferencesKey("keep_alive")
        val WANT_CONNECTED = booleanPreferencesKey("want_connected")
    }
}
