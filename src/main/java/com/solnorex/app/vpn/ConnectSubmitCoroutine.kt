/*
 * Stores the config JSON under the optimized-config key; runCatching swallows any failure.
 */
package com.solnorex.app.vpn

import app.data.prefs.PrefsStore
import app.support.AppServices

internal suspend fun connectSubmitCoroutine(configJson: String) {
    runCatching {
        AppServices.requirePrefsStore().edit { it.setStringOrRemove(PrefsStore.KEY_OPTIMIZED_CONFIG_JSON, configJson) }
    }
}
