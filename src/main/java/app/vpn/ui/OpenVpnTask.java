/*
 * Runs one of two AppViewModel actions as a Function0: kind 0 opens the download page with the
 * given Context and then clears the update info, and any other kind starts the timed step tagged
 * openvpn for a device id.
 */
package app.vpn.ui;

import android.content.Context;

import app.ui2.AppViewModel;

import com.solnorex.app.data.model.DeviceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenVpnTask implements Function0 {
    public final int kind;
    public final AppViewModel viewModel;
    public final Object arg;

    public OpenVpnTask(AppViewModel appViewModel, Object obj, int i) {
        this.kind = i;
        this.viewModel = appViewModel;
        this.arg = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.arg;
        AppViewModel appViewModel = this.viewModel;
        switch (i) {
            case 0:
                appViewModel.openDownloadPage((Context) obj);
                // The update info is cleared only after the download page has been opened.
                appViewModel.getUpdateInfo().setValue(null);
                return Unit.INSTANCE;
            default:
                final long id = ((DeviceInfo) obj).getId();
                appViewModel.runTimedStep("openvpn", id);
                return Unit.INSTANCE;
        }
    }
}
