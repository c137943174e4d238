/*
 * Toggles the VPN through AppViewModel once the system's VPN consent is in place, or asks for that
 * consent first.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import app.viewmodel.AppViewModel;
import app.vpn.VpnServiceController;

public final class PrepareVpnAction implements o2.a_2 {
    public final boolean $granted;
    public final AppViewModel $vm;
    public final Context $context;
    public final c.i_2 $launcher;

    public PrepareVpnAction(boolean z, AppViewModel appViewModel, Context context, c.i_2 launcher) {
        this.$granted = z;
        this.$vm = appViewModel;
        this.$context = context;
        this.$launcher = launcher;
    }

    @Override
    public final Object b() {
        // When $granted is already true, the consent check is skipped and toggle runs at once.
        if (this.$granted) {
            this.$vm.toggle(this.$context);
        } else {
            VpnServiceController.INSTANCE.getClass();
            Context context = this.$context;
            p2.l_2.f(context, "context");
            // VpnService.prepare returns an Intent when the user still has to approve this app as
            // the VPN, and null when it is already approved.
            Intent intentPrepare = VpnService.prepare(context);
            if (intentPrepare != null) {
                // toggle is not called on this path; only the consent screen is launched through
                // $launcher.
                this.$launcher.g(intentPrepare);
            } else {
                this.$vm.toggle(this.$context);
            }
        }
        return b2.p_2.a;
    }
}
