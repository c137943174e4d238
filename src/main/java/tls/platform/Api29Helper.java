/*
 * Holds calls to View and RenderNode methods that exist only from API 29, so callers must check
 * the SDK level before using them.
 */
package tls.platform;

import android.graphics.RenderNode;
import android.view.View;

public final class Api29Helper {

    public static void resetRenderNodePivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
