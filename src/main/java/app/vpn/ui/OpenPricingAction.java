/*
 * Click handler that opens the service's pricing page in an external viewer through an ACTION_VIEW
 * intent.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class OpenPricingAction implements r2.a_2 {
    public final r.j_2 column;
    public final Context context;

    public OpenPricingAction(r.j_2 column, Context context) {
        this.column = column;
        this.context = context;
    }

    @Override
    public final Object b() {
        Context context = this.context;
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://orbitlink.example/#pricing")));
            kotlin.Unit result = e2.p_2.a;
        } catch (Throwable error) {
            // A failure to start the activity, such as when no app handles the URL, is caught and
            // handed to e2.l_2.a, and the handler still returns normally.
            e2.l_2.a(error);
        }
        return e2.p_2.a;
    }
}
