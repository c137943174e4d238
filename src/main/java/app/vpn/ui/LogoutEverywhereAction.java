package app.vpn.ui;

import app.ui2.SecurityViewModel;
import app.viewmodel.RevokeAllSessions;

/**
 * The confirm button of the security screen's "sign out everywhere" dialog (the job of
 * ViewModelActionTask's last kind, for the main line's view model): closes the dialog, clears old
 * messages and ends every session, this one included.
 */
public final class LogoutEverywhereAction implements r2.a_2<Object> {
    public final SecurityViewModel viewModel;
    public final H.p0 showConfirm;

    public LogoutEverywhereAction(SecurityViewModel securityViewModel, H.p0 showConfirm) {
        this.viewModel = securityViewModel;
        this.showConfirm = showConfirm;
    }

    @Override
    public final Object b() {
        this.showConfirm.setValue(Boolean.FALSE);
        SecurityViewModel securityViewModel = this.viewModel;
        securityViewModel.clearMessages();
        C2.f_2.v(androidx.lifecycle.M_2.a(securityViewModel), null, null, new RevokeAllSessions(securityViewModel, null), 3);
        return e2.p_2.a;
    }
}
