/*
 * Keeps app settings, the server to resume and cached server replies in one Preferences DataStore,
 * and exposes them as typed flows. Reads for settings and the devices cache first pass through a
 * catch that turns an IOException into empty preferences. SettingsFlow then maps each snapshot
 * into an AppSettings, with a default for each key. Writes go through edit, so each setter's
 * changes commit together. The key constants are shared with ConfigCacheFlow and DevicesCacheFlow.
 */
package app.vpn.settings

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import java.io.IOException

// ------------------- DataStore -------------------
private val Context.dataStore by preferencesDataStore(name = "prefs")

class PrefsStore(private val context: Context) {

    // This is a cold flow: every collect starts a fresh collection of upstream and emits one
    // AppSettings per Preferences snapshot, so a change to any key re-emits the whole object.
    private class SettingsFlow(private val upstream: Flow<Preferences>) : Flow<AppSettings> {
        override suspend fun collect(collector: FlowCollector<AppSettings>) {
            // Missing keys fall back to fixed defaults: openRuApps, autoReconnect, notifications,
            // autoServer and keepAlive start true, other flags false, port 443 and session start
            // 0. A stored protocol of "l2tp" reads back as "vless", as does an absent one, while
            // any other string passes through unchanged.
            upstream.collect { prefs ->
                val settings = AppSettings(
                    splitTunnel = prefs[SPLIT_TUNNEL] ?: false,
                    openRuApps = prefs[OPEN_RU_APPS] ?: true,
                    killSwitch = prefs[KILL_SWITCH] ?: false,
                    autostart = prefs[AUTOSTART] ?: false,
                    autoReconnect = prefs[AUTO_RECONNECT] ?: true,
                    notifications = prefs[NOTIFICATIONS] ?: true,
                    selectedApps = prefs[SELECTED_APPS] ?: emptySet(),
                    autoServer = prefs[AUTO_SERVER] ?: true,
                    selectedServer = prefs[SELECTED_SERVER],
                    protocol = (prefs[PROTOCOL] ?: "vless").let { if (it == "l2tp") "vless" else it },
                    ipv4Only = prefs[IPV4_ONLY] ?: false,
                    resumeHost = prefs[RESUME_HOST],
                    resumePort = prefs[RESUME_PORT] ?: 443,
                    resumeVless = prefs[RESUME_VLESS],
                    resumeVlessWs = prefs[RESUME_VLESS_WS],
                    resumeVlessWsAlt = prefs[RESUME_VLESS_WS_ALT],
                    resumeTitle = prefs[RESUME_TITLE],
                    resumeCountry = prefs[RESUME_COUNTRY],
                    resumeProtocol = prefs[RESUME_PROTOCOL],
                    resumeExit = prefs[RESUME_EXIT],
                    sessionStartedAt = prefs[SESSION_STARTED_AT] ?: 0L,
                    keepAlive = prefs[KEEP_ALIVE] ?: true,
                    wantConnected = prefs[WANT_CONNECTED] ?: false
                )
                collector.emit(settings)
            }
        }
    }

    // The catch sits before SettingsFlow, so an IOException while reading yields one all-default
    // AppSettings instead of ending the flow with an error. Other exceptions still reach the
    // collector.
    val settings: Flow<AppSettings> = SettingsFlow(
        context.dataStore.data.catch { e ->
            if (e is IOException) emit(emptyPreferences()) else throw e
        }
    )

    // Reads the current snapshot once, because first() takes one value and stops collecting. It
    // returns null both when nothing is cached and when the read failed with an IOException.
    suspend fun getDevicesCache(): String? =
        DevicesCacheFlow(
            context.dataStore.data.catch { e ->
                if (e is IOException) emit(emptyPreferences()) else throw e
            }
        ).first()

    // Runs transform inside DataStore's edit, so all its changes commit together, or not at all if
    // it throws. Its return value is discarded.
    suspend fun edit(transform: (androidx.datastore.preferences.core.MutablePreferences) -> Any?) {
        context.dataStore.edit { transform(it) }
    }

    // Host, port and link are written in one edit, so readers never see a mix of two servers. The
    // other resume keys keep whatever values they already hold. A null or blank link removes the
    // stored one (as ServerInfoWriter does).
    suspend fun setResumeServer(host: String, port: Int, vless: String?) {
        edit { p ->
            p[RESUME_HOST] = host
            p[RESUME_PORT] = port
            if (vless.isNullOrBlank()) p.remove(RESUME_VLESS) else p[RESUME_VLESS] = vless
        }
    }

    // Null deletes the key instead of storing a value, so settings then reports sessionStartedAt
    // as 0.
    suspend fun setSessionStartedAt(value: Long?) {
        edit { p ->
            if (value == null) p.remove(SESSION_STARTED_AT) else p[SESSION_STARTED_AT] = value
        }
    }

    // The protocol the next connect uses (the settings screen's protocol cards).
    suspend fun setProtocol(value: String) = edit { it[PROTOCOL] = value }

    // The server picked in the list; null removes the stored id.
    suspend fun setPreferredServer(id: Long?) = edit(LongPrefSetter(id))

    // The last /config reply and when it came (the repository's offline fallback).
    val configCache: Flow<Pair<String, Long>?> get() = ConfigCacheFlow(context.dataStore.data)

    // Suspends until the first snapshot is read. After an IOException this is the all-defaults
    // AppSettings.
    suspend fun getSettings(): AppSettings = settings.first()

    // Key names are the stored identifiers. Renaming one orphans values already on disk, and each
    // key's type must match what was written under that name. @JvmField exposes them to Java code
    // as plain static fields.
    companion object {
        @JvmField val SPLIT_TUNNEL = booleanPreferencesKey("split_tunnel")
        @JvmField val OPEN_RU_APPS = booleanPreferencesKey("open_ru_apps")
        @JvmField val KILL_SWITCH = booleanPreferencesKey("kill_switch")
        @JvmField val AUTOSTART = booleanPreferencesKey("autostart")
        @JvmField val AUTO_RECONNECT = booleanPreferencesKey("auto_reconnect")
        @JvmField val NOTIFICATIONS = booleanPreferencesKey("notifications")
        @JvmField val SELECTED_APPS = stringSetPreferencesKey("selected_apps")
        @JvmField val AUTO_SERVER = booleanPreferencesKey("auto_server")
        @JvmField val SELECTED_SERVER = longPreferencesKey("selected_server")
        @JvmField val PROTOCOL = stringPreferencesKey("protocol")
        @JvmField val IPV4_ONLY = booleanPreferencesKey("ipv4_only")

        // SettingsFlow reads every key from here down into AppSettings, except the devices and
        // config caches. Those are read only through DevicesCacheFlow and ConfigCacheFlow.
        @JvmField val RESUME_HOST = stringPreferencesKey("resume_host")
        @JvmField val RESUME_PORT = intPreferencesKey("resume_port")
        @JvmField val RESUME_VLESS = stringPreferencesKey("resume_vless")
        @JvmField val RESUME_VLESS_WS = stringPreferencesKey("resume_vless_ws")
        @JvmField val RESUME_VLESS_WS_ALT = stringPreferencesKey("resume_vless_ws_alt")
        @JvmField val RESUME_TITLE = stringPreferencesKey("resume_title")
        @JvmField val RESUME_COUNTRY = stringPreferencesKey("resume_country")
        @JvmField val RESUME_PROTOCOL = stringPreferencesKey("resume_protocol")
        @JvmField val RESUME_EXIT = stringPreferencesKey("resume_exit")
        @JvmField val SESSION_STARTED_AT = longPreferencesKey("session_started_at")
        @JvmField val KEEP_ALIVE = booleanPreferencesKey("keep_alive")
        @JvmField val WANT_CONNECTED = booleanPreferencesKey("want_connected")
        @JvmField val DEVICES_CACHE = stringPreferencesKey("devices_cache")
        @JvmField val CONFIG_CACHE = stringPreferencesKey("config_cache")
        @JvmField val CONFIG_CACHE_AT = longPreferencesKey("config_cache_at")
    }
}
