/*
 * Sets the VPN-requested flag in the prefs store, swallowing any failure.
 */
package com.solnorex.app.vpn

import app.data.prefs.PrefsStore
import app.support.AppServices

internal suspend fun connectCoroutine() {
    runCatching {
        AppServices.requirePrefsStore().edit { it.setFlag(PrefsStore.KEY_VPN_REQUESTED, true) }
    }
}
