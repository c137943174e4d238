/*
 * Adapts Android's OnBackInvokedCallback to an o2.a_2: each back invocation calls its b method
 * when one was supplied.
 */
package app.backnav;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final o2.a_2 callback;

    public BackCallbackAdapter(o2.a_2 callback) {
        this.callback = callback;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        o2.a_2 callback = this.callback;
        // A null callback turns back invocations into no-ops instead of throwing
        // NullPointerException.
        if (callback != null) {
            callback.b();
        }
    }
}
