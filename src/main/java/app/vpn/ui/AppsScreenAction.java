/*
 * Runs one of two actions, picked by kind, and always returns the shared Unit instance. With kind
 * 0 the target is used as an AppViewModel: its built-in node is cleared, then its user settings
 * are replaced with a newly built CommonUserSettings. Any other kind uses the target as an
 * AuthViewModel and logs out.
 */
package app.vpn.ui;

import androidx.lifecycle.b_2;

import base.UnitValue;
import common.MutableValue;
import functions.Function0;
import app.viewmodel.AppViewModel;
import app.viewmodel.AuthViewModel;
import viewmodel.CommonUserSettings;

public final class AppsScreenAction implements Function0 {
    public final int kind;
    public final b_2 target;

    public AppsScreenAction(b_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AppViewModel viewModel = (AppViewModel) this.target;
                viewModel.mutableBuiltinNode.setValue(null);
                CommonUserSettings settings = new CommonUserSettings(null, null, 7);
                MutableValue userSettings = viewModel.mutableUserSettings;
                userSettings.update(null, settings);
                return UnitValue.INSTANCE;
            }
            // Every kind except 0 lands here, so the target must then be an AuthViewModel or the
            // cast throws ClassCastException.
            default:
                ((AuthViewModel) this.target).logout();
                return UnitValue.INSTANCE;
        }
    }
}
