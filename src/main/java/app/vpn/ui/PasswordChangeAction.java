/*
 * Submit handler for the password change form: it reads the three text states, checks them in a
 * fixed order, and either posts the first failing rule's error to the view model or launches
 * StartPasswordChangeAction on the view model's scope.
 */
package app.vpn.ui;

import app.ui2.SecurityViewModel;
import app.ui2.StartPasswordChangeAction;

public final class PasswordChangeAction implements r2.a_2 {
    public final SecurityViewModel viewModel;
    public final H.p0 currentPasswordState;
    public final H.p0 passwordState;
    public final H.p0 password2State;

    public PasswordChangeAction(H.p0 currentPasswordState2, H.p0 passwordState2, H.p0 password2State2, SecurityViewModel securityViewModel) {
        this.viewModel = securityViewModel;
        this.currentPasswordState = currentPasswordState2;
        this.passwordState = passwordState2;
        this.password2State = password2State2;
    }

    @Override
    public final Object b() {
        String currentPassword = (String) this.currentPasswordState.getValue();
        String password = (String) this.passwordState.getValue();
        String password2 = (String) this.password2State.getValue();
        SecurityViewModel viewModel = this.viewModel;

        // Clearing first leaves only the newest validation error on screen.
        viewModel.clearMessages();
        // Checks stop at the first failure: an empty current password with a new password of "abc"
        // reports only the missing current password.
        if (currentPassword.length() == 0) {
            kotlinx.coroutines.flow.MutableStateFlow<String> logStore = viewModel.get_errorMessage$solnorex_app();
            logStore.getClass();
            logStore.setValue("Введите текущий пароль");
        } else if (password.length() < 8) {
            kotlinx.coroutines.flow.MutableStateFlow<String> logStore2 = viewModel.get_errorMessage$solnorex_app();
            logStore2.getClass();
            logStore2.setValue("Новый пароль — минимум 8 символов");
        } else if (!password.equals(password2)) {
            kotlinx.coroutines.flow.MutableStateFlow<String> errorMessage = viewModel.get_errorMessage$solnorex_app();
            errorMessage.getClass();
            errorMessage.setValue("Пароли не совпадают");
        } else {
            // Reached only when all three checks pass; the coroutine gets the current and new
            // password strings read above, not any later edits.
            C2.f_2.v(androidx.lifecycle.M_2.a(viewModel), null, null, new StartPasswordChangeAction(viewModel, currentPassword, password, null), 3);
        }
        return e2.p_2.a;
    }
}
