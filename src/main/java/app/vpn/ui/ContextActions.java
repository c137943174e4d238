package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a link (a Telegram or MAX confirmation link) in whatever app handles it. */
public final class ContextActions {
    private ContextActions() {}

    public static void open(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException noHandler) {
            // No app takes the link: nothing opens, as with the pricing link in ClickAction.
        }
    }
}
