/*
 * Saves a source, summary and details report to prefs; any failure is dropped.
 */
package com.solnorex.app.vpn

import app.support.AppServices

internal suspend fun connectReportCoroutine(source: String, summary: String, details: String) {
    runCatching {
        AppServices.requirePrefsStore().edit { it.setReport(source, summary, details) }
    }
}
