package app.nav;

public final class SplitActions implements r2.Function0 {
    public final int kind;
    public final java.lang.Object target;

    public SplitActions(int i, java.lang.Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // r2.Function0
    public final java.lang.Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                // Kind 0 goes to "split". Any other kind submits the password.
                t1.h_2.m((t1.B_2) this.target, "split", null, 6);
                return e2.Unit.INSTANCE;
            default:
                app.ui2.LoginViewModel loginViewModel = (app.ui2.LoginViewModel) this.target;
                java.lang.String str = (java.lang.String) loginViewModel.password.getValue();
                // The password is read once and passed in as it stands. Nothing starts when
                // A2.q_2.M reports true for it.
                if (!A2.q_2.M(str)) {
                    C2.f_2.v(androidx.lifecycle.M_2.a(loginViewModel), null, null, new app.ui2.SplitSubmitCoroutine(loginViewModel, str, null), 3);
                }
                return e2.Unit.INSTANCE;
        }
    }
}
