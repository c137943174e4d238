/*
 * Counts the cooldown down by one each second until it reaches zero, and returns at once if it
 * starts at zero or below.
 */
package app.ui2

import kotlinx.coroutines.delay

internal class CooldownCoroutine(private val securityViewModel: SecurityViewModel) {
    // Coroutine body.
    suspend fun invokeSuspend() {
        val w = securityViewModel.cooldownSeconds
        if (w.value <= 0) return
        while (true) {
            delay(1000L)
            w.value = (w.value - 1).coerceAtLeast(0)
            if (w.value <= 0) break
        }
    }
}
