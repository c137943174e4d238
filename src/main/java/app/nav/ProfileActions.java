/*
 * Five-way action on target, chosen by kind. Kind 0 passes the controller and "profile" to
 * t1.h_2.m. Kind 1 calls dismissUpdate on an AppViewModel, and kind 2 sets a Boolean state to
 * false. Kind 3 clears SecurityViewModel messages and starts RevokeOthersCoroutine, and any higher
 * kind empties a SplitViewModel query.
 */
package app.nav;

public final class ProfileActions implements r2.Function0 {
    public final int kind;
    public final java.lang.Object target;

    public ProfileActions(int i, java.lang.Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // r2.Function0
    public final java.lang.Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                t1.h_2.m((t1.B_2) this.target, "profile", null, 6);
                return e2.Unit.INSTANCE;
            case 1:
                ((app.ui2.AppViewModel) this.target).dismissUpdate();
                return e2.Unit.INSTANCE;
            case 2:
                ((H.p0) this.target).setValue(Boolean.FALSE);
                return e2.Unit.INSTANCE;
            case 3:
                app.ui2.SecurityViewModel securityViewModel = (app.ui2.SecurityViewModel) this.target;
                securityViewModel.clearMessages();
                // Messages are cleared before the job starts. The job is handed to C2.f_2.v with
                // androidx.lifecycle.M_2.a of the view model, two nulls and 3, and invoke returns
                // without waiting for it.
                C2.f_2.v(androidx.lifecycle.M_2.a(securityViewModel), null, null, new app.ui2.RevokeOthersCoroutine(securityViewModel, null), 3);
                return e2.Unit.INSTANCE;
            default:
                // Every kind above 3 lands here, so an unexpected kind fails the cast unless
                // target is a SplitViewModel.
                app.ui2.SplitViewModel targetState = (app.ui2.SplitViewModel) this.target;
                targetState.getClass();
                targetState.setQuery("");
                return e2.Unit.INSTANCE;
        }
    }
}
