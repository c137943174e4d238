/*
 * Removes any render effect from a view by setting it to null.
 */
package app.vpn;

import android.view.View;

public final class ViewUtils {
    public static void clearRenderEffect(View view) {
        view.setRenderEffect(null);
    }
}
