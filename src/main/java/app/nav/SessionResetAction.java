/*
 * A Function1 over a String whose behaviour depends on kind and on which objects sit in first and
 * second. Kind 0 is installed by StartupSync as the API's unauthorized listener. It resets
 * AppViewModel state and, when the user is logged in, clears the stored session and returns the
 * login flow to the credentials step with an expiry message. Kind 1 stores the string in a state
 * and resets the LoginViewModel. Other kinds store it in a state and clear SecurityViewModel
 * messages.
 */
package app.nav;

public final class SessionResetAction implements r2.Function1 {
    public final int kind;
    public final java.lang.Object first;
    public final java.lang.Object second;

    /**
     * Fixes kind 1, with the LoginViewModel in first and the state in second.
     */
    public SessionResetAction(app.ui2.LoginViewModel loginViewModel, H.p0 state) {
        this.kind = 1;
        this.first = loginViewModel;
        this.second = state;
    }

    /**
     * Puts owner in second and other in first, so for kind 0 the AppViewModel is second and the
     * LoginViewModel is first.
     */
    public SessionResetAction(androidx.lifecycle.ViewModel owner, Object other, int i) {
        this.kind = i;
        this.second = owner;
        this.first = other;
    }

    @Override // r2.Function1
    public final java.lang.Object invoke(Object obj) {
        int i = this.kind;
        // The cast runs for every kind, so a non-String argument throws even for kind 0, which
        // ignores the value; null passes the cast.
        String it = (String) obj;
        switch (i) {
            case 0:
                ((app.ui2.AppViewModel) this.second).resetState();
                app.ui2.LoginViewModel loginViewModel = (app.ui2.LoginViewModel) this.first;
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> busy = loginViewModel.getLoggedIn();
                // When not logged in, only the AppViewModel reset happens, so repeated calls do no
                // further work.
                if (((Boolean) busy.getValue()).booleanValue()) {
                    loginViewModel.getRepository().getSessionStore().clear();
                    busy.setValue(Boolean.FALSE);
                    app.viewmodel.AuthFlowStep step = app.viewmodel.AuthFlowStep.CREDENTIALS;
                    kotlinx.coroutines.flow.MutableStateFlow<app.viewmodel.AuthFlowStep> stepState = loginViewModel.getStep();
                    stepState.getClass();
                    stepState.setValue(step);
                    loginViewModel.getPendingEmail().setValue("");
                    loginViewModel.getHint().setValue(null);
                    kotlinx.coroutines.flow.MutableStateFlow<String> errorState = loginViewModel.getError();
                    errorState.getClass();
                    // Set last, after the step, pending email and hint are reset, so this is the
                    // error the login flow shows.
                    errorState.setValue("Сеанс истёк — войдите заново");
                }
                return e2.Unit.INSTANCE;
            case 1:
                // Kinds 1 and above reject a null string before any state changes.
                s2.Intrinsics.checkNotNullParameter(it, "it");
                ((H.p0) this.second).setValue(it);
                ((app.ui2.LoginViewModel) this.first).reset();
                return e2.Unit.INSTANCE;
            default:
                s2.Intrinsics.checkNotNullParameter(it, "it");
                ((H.p0) this.first).setValue(it);
                ((app.ui2.SecurityViewModel) this.second).clearMessages();
                return e2.Unit.INSTANCE;
        }
    }
}
