/*
 * Connects or disconnects through AppViewModel.toggleConnection, checking for VPN consent first
 * unless skipPrepare is set.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import app.ui2.AppViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VpnPermissionAction implements Function0 {
    public final boolean skipPrepare;
    public final AppViewModel viewModel;
    public final Context context;
    public final c.i_2 permissionLauncher;

    public VpnPermissionAction(boolean skipPrepare, AppViewModel appViewModel, Context context, c.i_2 permissionLauncher) {
        this.skipPrepare = skipPrepare;
        this.viewModel = appViewModel;
        this.context = context;
        this.permissionLauncher = permissionLauncher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean skip = this.skipPrepare;
        AppViewModel appViewModel = this.viewModel;
        Context context = this.context;
        // With skipPrepare true the consent check is bypassed entirely and the toggle runs
        // directly.
        if (skip) {
            appViewModel.toggleConnection(context);
        } else {
            Intrinsics.checkNotNullParameter(context, "context");
            // VpnService.prepare returns null when this app already holds VPN consent, so the
            // toggle runs at once; otherwise it returns the system consent intent, which goes to
            // permissionLauncher instead of toggling.
            Intent prepare = VpnService.prepare(context);
            if (prepare != null) {
                this.permissionLauncher.b(prepare);
            } else {
                appViewModel.toggleConnection(context);
            }
        }
        return Unit.INSTANCE;
    }
}
