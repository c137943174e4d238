/*
 * Click handler behind r2.a_2.b that acts on the UpdateInfo held in connectionState: with an
 * update present it opens the download page in the captured Context and then dismisses the update;
 * with none it calls checkUpdate(true).
 */
package app.vpn.ui;

import android.content.Context;
import app.support.UpdateInfo;
import app.ui2.AppViewModel;
import kotlin.Unit;

public final class ConnectButtonAction implements r2.a_2 {
    public final H.p0 connectionState;
    public final Context context;
    public final AppViewModel viewModel;

    public ConnectButtonAction(AppViewModel viewModel, Context context, H.p0 connectionState) {
        this.viewModel = viewModel;
        this.context = context;
        this.connectionState = connectionState;
    }

    @Override
    public final Object b() {
        // The state is read at click time rather than at construction, so the latest value decides
        // the branch.
        UpdateInfo update = (UpdateInfo) this.connectionState.getValue();
        AppViewModel vm = this.viewModel;
        if (update != null) {
            Context ctx = this.context;
            vm.openDownloadPage(ctx);
            vm.dismissUpdate();
        } else {
            vm.checkUpdate(true);
        }
        return Unit.INSTANCE;
    }
}
