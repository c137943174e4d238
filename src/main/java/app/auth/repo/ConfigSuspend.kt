/*
 * Fetches the app configuration through the repository API, returning it or any thrown exception
 * as a Result.
 */
package app.auth.repo

import com.solnorex.app.data.model.AppConfig

/** Загрузка конфигурации приложения. */
class ConfigSuspend(
    private val repository: VpnRepository,
) {
    suspend operator fun invoke(): Result<AppConfig> = runCatching {
        repository.api.fetchConfig()
    }
}
