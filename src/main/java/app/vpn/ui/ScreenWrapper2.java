/*
 * Adapts two screen functions to the two-argument i method; kind, fixed at construction, decides
 * which screen every call draws, and the owner, callback and flags are passed through.
 */
package app.vpn.ui;

import app.screens.LoginScreenKt;
import app.ui2.AppViewModel;
import app.ui2.LoginViewModel;

/**
 * kind 0 renders DiagnosticsScreen with $owner as AppViewModel. Any other kind renders LoginScreen
 * with $owner as LoginViewModel. A mismatched owner type fails the cast.
 */
public final class ScreenWrapper2 implements o2.p_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 $callback;
    public final int $changedFlags;
    public final androidx.lifecycle.ViewModel $owner;

    public ScreenWrapper2(androidx.lifecycle.ViewModel owner, kotlin.jvm.functions.Function0 callback, int changedFlags, int kind) {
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
                // The lowest bit is forced on before H.v1_2.b: changedFlags 6 becomes 7, while 7
                // stays 7.
                flags = H.v1_2.b(this.$changedFlags | 1);
                // Here the callback must be an r2.a_2 or the cast fails, while the login branch
                // passes it on unchanged.
                DiagnosticsScreenKt.DiagnosticsScreen((AppViewModel) this.$owner, (r2.a_2) this.$callback, diagnosticsComposer, flags);
                return b2.p_2.a;
            default:
                H.j_2 loginComposer = (H.j_2) composerArg;
                ((Integer) changedArg).intValue();
                flags = H.v1_2.b(this.$changedFlags | 1);
                LoginScreenKt.LoginScreen((LoginViewModel) this.$owner, this.$callback, loginComposer, flags);
                return b2.p_2.a;
        }
    }
}
