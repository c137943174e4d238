/*
 * Calls logout on the API and returns any thrown exception as a failed Result.
 */
package app.auth.repo

internal suspend fun AuthRepository.logoutContinuation(): Result<Unit> =
    runCatching { api.logout() }
