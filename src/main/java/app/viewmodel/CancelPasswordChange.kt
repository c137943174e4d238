package app.viewmodel

import org.json.JSONObject

internal class CancelPasswordChange(private val viewModel: SecurityViewModel) {
    /**
     * Posts an empty JSON body with auth; no local state changes afterward.
     */
    suspend operator fun invoke() {
        // Failures are ignored.
        runCatching { viewModel.repository.post("/password/change/cancel", JSONObject(), auth = true) }
    }
}
