/*
 * Single-call static wrappers around platform render, VPN and inset APIs. None of them checks the
 * API level, so callers must make sure the device supports each method.
 */
package app.vpn;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.net.VpnService;
import android.view.WindowInsets;

public final class RenderUtils {
    public static RenderNode createGraphicsLayerNode() {
        // The strings are only the RenderNode debug names.
        return new RenderNode("graphicsLayer");
    }

    public static RenderNode createOverscrollNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setNodeAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void setUnmetered(VpnService.Builder builder) {
        // Marks the VPN network as not metered for apps that check.
        builder.setMetered(false);
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
}
