/*
 * Reads the saved devices JSON from settings and parses it; a missing, blank or unparseable cache
 * yields null.
 */
package app.data.repo

import com.solnorex.app.data.model.DevicesInfo
import com.solnorex.app.data.model.Json.INSTANCE as Json
import org.json.JSONObject

suspend fun VpnRepository.cachedDevices(): DevicesInfo? =
    runCatching {
        settings.getDevicesCache()?.takeIf { it.isNotBlank() }?.let { Json.devices(JSONObject(it)) }
    }.getOrNull()
