package app.viewmodel

import kotlinx.coroutines.delay

/**
 * Periodically refreshes the countdown timer.
 */
class SecurityStartCooldownJob(
    private val viewModel: SecurityViewModel,
) {
    /**
     * Counts seconds down to zero.
     */
    suspend fun run() {
        // Returns without any delay when the countdown is already zero or negative.
        if (viewModel.countdown.value <= 0) return
        // The first tick comes a full second after start, so 3 goes to 2, 1, 0 over three seconds.
        delay(1000)
        while (true) {
            // The coercion keeps the value at zero or above even if it was changed elsewhere.
            viewModel.countdown.value = (viewModel.countdown.value - 1).coerceAtLeast(0)
            if (viewModel.countdown.value <= 0) break
            delay(1000)
        }
    }
}
