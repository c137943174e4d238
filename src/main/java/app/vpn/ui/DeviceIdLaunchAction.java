/*
 * On each call to b(), reads the held device's id and passes a new IssueOvpnRoutine, built from
 * the view model, that id and the context, to C1.i_2.n along with androidx.lifecycle.M_2.a of the
 * view model.
 */
package app.vpn.ui;

import android.content.Context;

import app.viewmodel.AppViewModel;
import app.viewmodel.IssueOvpnRoutine;

import com.solnorex.app.data.model.DeviceInfo;

public final class DeviceIdLaunchAction implements o2.a_2 {
    public final AppViewModel $viewModel;
    public final Context $context;
    public final DeviceInfo $device;

    public DeviceIdLaunchAction(AppViewModel viewModel, Context context, DeviceInfo device) {
        this.$viewModel = viewModel;
        this.$context = context;
        this.$device = device;
    }

    @Override
    public final Object b() {
        // The id is read per call rather than stored at construction, so later changes to the
        // DeviceInfo are picked up.
        long id = this.$device.getId();
        AppViewModel viewModel = this.$viewModel;
        Context context = this.$context;
        p2.l_2.f(context, "context");
        C1.i_2.n(androidx.lifecycle.M_2.a(viewModel), null, null, new IssueOvpnRoutine(viewModel, id, context, null), 3);
        return b2.p_2.a;
    }
}
