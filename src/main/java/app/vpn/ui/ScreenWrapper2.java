package app.vpn.ui;

import app.viewmodel.AppViewModel;
import app.viewmodel.AuthViewModel;

/**
 * kind 0 renders diagnosticsScreen with $owner as AppViewModel. Any other kind renders LoginScreen
 * with $owner as AuthViewModel. A mismatched owner type fails the cast.
 */
public final class ScreenWrapper2 implements o2.p_2 {
    public final int kind;
    public final o2.a_2 $callback;
    public final int $changedFlags;
    public final androidx.lifecycle.b_2 $owner;

    public ScreenWrapper2(androidx.lifecycle.b_2 owner, o2.a_2 callback, int changedFlags, int kind) {
        this.kind = kind;
        this.$owner = owner;
        this.$callback = callback;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        int flags;
        switch (this.kind) {
            case 0:
                H.j_2 diagnosticsComposer = (H.j_2) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is forced on before H.v1_2.b, for example 6 becomes 7. The incoming
                // changedArg is ignored.
                flags = H.v1_2.b(this.$changedFlags | 1);
                DiagnosticsScreenKt.diagnosticsScreen((AppViewModel) this.$owner, this.$callback, diagnosticsComposer, flags);
                return b2.p_2.a;
            default:
                H.j_2 loginComposer = (H.j_2) composerArg;
                ((Integer) changedArg).intValue();
                flags = H.v1_2.b(this.$changedFlags | 1);
                LoginScreenKt.LoginScreen((AuthViewModel) this.$owner, this.$callback, loginComposer, flags);
                return b2.p_2.a;
        }
    }
}
