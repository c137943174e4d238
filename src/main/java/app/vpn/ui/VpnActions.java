/*
 * Parameterless callbacks selected by kind, with the target stored as Object and cast in each
 * branch. Kind 0 clears the reset-pending flag and tgQuery before calling reset on an
 * AuthViewModel. Kind 1 calls only reset. Any other kind starts the system VPN settings screen
 * from a Context.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import app.viewmodel.AuthViewModel;

public final class VpnActions implements o2.a_2 {
    public final int kind;
    public final Object target;

    public VpnActions(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                AuthViewModel authViewModel = (AuthViewModel) this.target;
                authViewModel.getResetPending().setValue(Boolean.FALSE);
                // Both fields are cleared before reset() runs, so they end up cleared whatever
                // reset itself does.
                authViewModel.getTgQuery().setValue("");
                authViewModel.reset();
                return b2.p_2.a;
            case 1:
                ((AuthViewModel) this.target).reset();
                return b2.p_2.a;
            default:
                Context ctx = (Context) this.target;
                p2.l_2.f(ctx, "context");
                // The Intent uses the platform's VPN settings action and is started from whatever
                // Context was captured as the target.
                Intent addFlags = new Intent("android.settings.VPN_SETTINGS").addFlags(268435456);
                p2.l_2.e(addFlags, "addFlags(...)");
                ctx.startActivity(addFlags);
                return b2.p_2.a;
        }
    }
}
