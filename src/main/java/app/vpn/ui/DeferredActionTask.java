/*
 * Runs one of two view-model actions when invoked, chosen by kind. Kind 0 starts
 * MaxVerifyCoroutine for the auth view model's pending email, and any other kind calls refresh on
 * an AppViewModel. The view model is stored as a general type and cast for each kind, so a
 * mismatched kind and view model fails on that cast.
 */
package app.vpn.ui;

import app.viewmodel.AppViewModel;
import app.viewmodel.AuthViewModel;
import app.viewmodel.MaxVerifyCoroutine;
import core.UnitValue;
import coroutines.CoroutineLauncher;
import functions.Function0;
import strings.StringsKt;

// Click handler on a view model; kind selects which action runs.
public final class DeferredActionTask implements Function0 {
    public final int kind;
    public final androidx.lifecycle.b_2 viewModel;

    public DeferredActionTask(androidx.lifecycle.b_2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AuthViewModel authViewModel = (AuthViewModel) this.viewModel;
                String email = (String) authViewModel.pendingEmail.getValue();
                // A blank pending email returns Unit without launching anything, so that click
                // does nothing.
                if (!StringsKt.isBlank(email)) {
                    CoroutineLauncher.launch(androidx.lifecycle.M_2.a(authViewModel), null, null, new MaxVerifyCoroutine(authViewModel, email, null), 3);
                }
                return UnitValue.instance;
            default:
                ((AppViewModel) this.viewModel).refresh();
                return UnitValue.instance;
        }
    }
}
