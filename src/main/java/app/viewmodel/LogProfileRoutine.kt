/*
 * Stores imported profile text through the required secure store.
 */
package app.viewmodel

import app.support.AppServices

internal suspend fun AppViewModel.recordImportDiagnostics(text: String) {
    val store = AppServices.requireSecureStore()
    store.save(text)
}
