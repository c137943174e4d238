/*
 * Zero-argument callback that reads its source according to kind and starts work on the view
 * model. Kind 0 verifies the code typed into a MutableState against the pending email. Kind 1
 * launches RotateDeviceAction for a DeviceInfo's id. Any other kind sets a boolean state to false,
 * clears security messages and launches RevokeAllSessions. Both viewModel and source are cast for
 * each kind, so each kind needs its matching view-model type and source type, or the cast fails on
 * the click.
 */
package app.vpn.ui;

import app.ui2.AppViewModel;
import app.ui2.RotateDeviceAction;
import app.ui2.SecurityViewModel;
import app.viewmodel.AuthViewModel;
import app.viewmodel.RevokeAllSessions;
import app.viewmodel.VerifyCoroutine;
import com.solnorex.app.data.model.DeviceInfo;
import core.UnitValue;
import coroutines.CoroutineLauncher;
import functions.Function0;
import runtime.MutableState;
import strings.StringsKt;

// Click handler on a view model; kind selects which action runs.
public final class ViewModelActionTask implements Function0 {
    public final int kind;
    public final androidx.lifecycle.ViewModel viewModel;
    public final Object source;

    /**
     * Here kind comes last, after viewModel and source, unlike the constructors in DispatchTask
     * and DeferredActionTask.
     */
    public ViewModelActionTask(androidx.lifecycle.ViewModel viewModel, Object source, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String code = (String) ((MutableState) source).getValue();
                AuthViewModel authViewModel = (AuthViewModel) this.viewModel;
                String email = (String) authViewModel.getPendingEmail().getValue();
                // A blank code, such as "  ", sets the error "Введите код из письма" and launches
                // nothing. The pending email is read before this check but is passed on only when
                // a code is present.
                if (StringsKt.isBlank(code)) {
                    authViewModel.getError().setValue("Введите код из письма");
                } else {
                    CoroutineLauncher.launch(androidx.lifecycle.M_2.a(authViewModel), null, null, new VerifyCoroutine(authViewModel, email, code, null), 3);
                }
                return UnitValue.instance;
            case 1:
                // Only the device id reaches RotateDeviceAction; the rest of the DeviceInfo is not
                // passed on.
                long id = ((DeviceInfo) source).getId();
                AppViewModel appViewModel = (AppViewModel) this.viewModel;
                CoroutineLauncher.launch(androidx.lifecycle.M_2.a(appViewModel), null, null, new RotateDeviceAction(appViewModel, id, null), 3);
                return UnitValue.instance;
            default:
                ((MutableState) source).setValue(Boolean.FALSE);
                SecurityViewModel securityViewModel = (SecurityViewModel) this.viewModel;
                securityViewModel.clearMessages();
                CoroutineLauncher.launch(androidx.lifecycle.M_2.a(securityViewModel), null, null, new RevokeAllSessions(securityViewModel, null), 3);
                return UnitValue.instance;
        }
    }
}
