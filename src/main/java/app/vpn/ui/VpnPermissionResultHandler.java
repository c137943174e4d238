/*
 * Handles the result of a launched request. Only when the result's d field equals -1 does it call
 * toggleConnection on the AppViewModel with the stored context.
 */
package app.vpn.ui;

import android.content.Context;

import app.ui2.AppViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VpnPermissionResultHandler implements Function1 {
    public final AppViewModel viewModel;
    public final Context context;

    public VpnPermissionResultHandler(AppViewModel appViewModel, Context context) {
        this.viewModel = appViewModel;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        e.a_2 result = (e.a_2) obj;
        // A null result throws here. Any d other than -1, such as 0, leaves the connection
        // untouched.
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.d == -1) {
            this.viewModel.toggleConnection(this.context);
        }
        return Unit.INSTANCE;
    }
}
