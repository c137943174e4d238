/*
 * Opens the cabinet URL of the captured DeviceGate through an ACTION_VIEW intent started from the
 * captured Context, then clears the view model's device gate.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.ui2.AppViewModel;
import app.ui2.AppViewModel.DeviceGate;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements Function0 {
    public final Context context;
    public final DeviceGate link;
    public final AppViewModel viewModel;

    public OpenLinkAction(AppViewModel viewModel, Context context, DeviceGate link) {
        this.viewModel = viewModel;
        this.context = context;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        Context localContext = this.context;
        DeviceGate localLink = this.link;
        Unit result;
        // Any Throwable from parsing the URL or starting the activity, such as
        // ActivityNotFoundException when no app handles the link, is caught and wrapped by
        // createFailure, and that value is dropped, so a failed open never escapes invoke.
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(localLink.getCabinetUrl()));
            localContext.startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable finalException) {
            ResultKt.createFailure(finalException);
        }
        // This runs after the try block whether the link opened or not, so the gate is cleared in
        // both cases.
        AppViewModel vm = this.viewModel;
        vm.getDeviceGate().setValue(null);

        return Unit.INSTANCE;
    }
}
