/*
 * Starts a RefreshDeviceCoroutine for the captured device's id and Context by passing it, with the
 * AppViewModel's viewModelScope, to C2.f_2.v, after checking that the Context is not null.
 */
package app.vpn.ui;

import android.content.Context;
import app.ui2.AppViewModel;
import app.ui2.RefreshDeviceCoroutine;
import androidx.lifecycle.ViewModelKt;
import com.solnorex.app.data.model.DeviceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshDeviceAction implements Function0 {
    public final Context context;
    public final DeviceInfo deviceInfo;
    public final AppViewModel viewModel;

    public RefreshDeviceAction(AppViewModel viewModel, Context context, DeviceInfo deviceInfo) {
        this.viewModel = viewModel;
        this.context = context;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final Object invoke() {
        // The id is read first, so a null deviceInfo fails here, before the context check.
        long deviceId = this.deviceInfo.getId();
        AppViewModel vm = this.viewModel;
        final Context deviceContext = this.context;
        // A null context throws here, so C2.f_2.v is never reached with a missing Context.
        Intrinsics.checkNotNullParameter(deviceContext, "context");
        CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
        C2.f_2.v(scope, null, null, new RefreshDeviceCoroutine(vm, deviceId, deviceContext, null), 3);
        return Unit.INSTANCE;
    }
}
