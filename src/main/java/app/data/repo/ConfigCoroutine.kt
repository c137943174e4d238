package app.data.repo

import app.support.AppLog
import app.vpn.settings.PrefsStore.Companion as ServiceStatusKeys
import com.solnorex.app.data.model.AppConfig
import com.solnorex.app.data.model.Json.INSTANCE as Json
import kotlinx.coroutines.flow.first
import org.json.JSONObject

suspend fun VpnRepository.config(): Result<AppConfig> {
        val live = runCatching {
            val j = api.call("/config", true, null)
            // Кэшируем устройства ОТДЕЛЬНО сразу — даже если по каким-то причинам разбор
            // всего КОНФИГА упадёт, список устройств всё равно сохранён.
            j.optJSONObject("devices")?.takeIf { it.length() > 0 }
                ?.let { d -> settings.edit { it[ServiceStatusKeys.DEVICES_CACHE] = d.toString() } }
            settings.edit {
                it[ServiceStatusKeys.CONFIG_CACHE_AT] = System.currentTimeMillis()
                it[ServiceStatusKeys.CONFIG_CACHE] = j.toString()
            }
            Json.config(j)
        }
        // Success returns as is; only a failed live fetch falls back to cache.
        val cause = live.exceptionOrNull() ?: return live
        return runCatching {
            // Берём ПОСЛЕДНИЙ сохранённый результат загрузки конфига (успешный сохраняется
            // выше, в этом же методе) и показываем его, только если он не старше 14 дней.
            val (payload, at) = settings.configCache.first() ?: throw cause
            val age = System.currentTimeMillis() - at
            // 1_209_600_000 ms is 14 days; an older cache rethrows the live error.
            if (age > 1_209_600_000L) throw cause
            // age / 60_000 gives whole minutes, so 90_000 ms logs 1.
            AppLog.warn("api", "кабинет недоступен (${cause.message}) — показываю последние известные данные, возраст ${age / 60_000} мин")
            Json.config(JSONObject(payload))
        }
    }
