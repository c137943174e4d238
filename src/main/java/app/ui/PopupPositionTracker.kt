/*
 * Keeps a popup following its anchor view. Once per frame it reads the anchor's on-screen location
 * and calls reposition only if that location changed. The loop runs until its scope is cancelled.
 */
package app.ui

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class PopupPositionTracker(
    private val popupLayout: PopupLayout,
) {
    suspend operator fun CoroutineScope.invoke() {
        val previousLocation = IntArray(2)
        while (isActive) {
            // Wait for the next frame, going through the infinite animation policy when one is installed
            val policy = coroutineContext[InfiniteAnimationPolicy]
            if (policy == null) withFrameNanos { } else policy.onInfiniteOperation { withFrameNanos { } }
            // Snapshot the old location first, because getLocationOnScreen overwrites the shared
            // array in place.
            popupLayout.location.copyInto(previousLocation)
            popupLayout.anchorView.getLocationOnScreen(popupLayout.location)
            if (!popupLayout.location.contentEquals(previousLocation)) popupLayout.reposition()
        }
    }
}
