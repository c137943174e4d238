/*
 * Holds the arguments for one LoginScreenKt.RegisterForm call and passes them again each time it
 * is invoked with a Composer. Only the changed flags are adjusted on each call.
 */
package app.vpn.ui;

import app.screens.LoginScreenKt;
import app.viewmodel.AuthViewModel;
import core.UnitValue;
import functions.Function2;
import runtime.ChangedFlags;
import runtime.Composer;

// Restarts RegisterForm with the captured arguments.
public final class ScreenContentFunction implements Function2 {
    public final AuthViewModel viewModel;
    public final boolean flagValue;
    public final String firstText;
    public final String secondText;
    public final int flags;

    /**
     * All fields are final and set only here, so every invoke passes the same view model, flag and
     * two strings.
     */
    public ScreenContentFunction(AuthViewModel authViewModel, boolean flagValue, String firstText, String secondText, int flags) {
        this.viewModel = authViewModel;
        this.flagValue = flagValue;
        this.firstText = firstText;
        this.secondText = secondText;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before ChangedFlags.update. For example, captured flags 6 become 7,
        // and 7 stays 7.
        int updatedFlags = ChangedFlags.update(this.flags | 1);
        LoginScreenKt.RegisterForm(this.viewModel, this.flagValue, this.firstText, this.secondText, composer, updatedFlags);
        return UnitValue.instance;
    }
}
