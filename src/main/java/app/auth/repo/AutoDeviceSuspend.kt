/*
 * Auto-registers a device by id through the repository API, returning the JSON reply or any thrown
 * exception as a Result.
 */
package app.auth.repo

import org.json.JSONObject

/** Авто-регистрация устройства. */
class AutoDeviceSuspend(
    private val repository: VpnRepository,
    private val deviceId: String,
) {
    suspend operator fun invoke(): Result<JSONObject> = runCatching {
        repository.api.autoRegisterDevice(deviceId)
    }
}
