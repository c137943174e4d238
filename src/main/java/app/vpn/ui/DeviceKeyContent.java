/*
 * Stores the arguments of one device key section call so the composer can run
 * DeviceKeySection.content again with the same view model, texts and flag. It passes the stored
 * change mask with its lowest bit set.
 */
package app.vpn.ui;

import app.viewmodel.AuthViewModel;
import base.UnitValue;
import functions.Lambda2;
import runtime.ChangedFlags;
import runtime.ComposeContext;

// Recomposition callback that runs the device key section again with the captured arguments.
public final class DeviceKeyContent implements Lambda2 {

    public final AuthViewModel viewModel;

    public final String firstText;

    public final boolean enabled;

    public final String secondText;

    public final String thirdText;

    public final int changed;

    public DeviceKeyContent(AuthViewModel viewModel, String firstText, boolean enabled, String secondText, String thirdText, int changed) {
        this.viewModel = viewModel;
        this.firstText = firstText;
        this.enabled = enabled;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ComposeContext composer = (ComposeContext) composerValue;
        ((Integer) changedValue).intValue();
        // OR-ing 1 sets the lowest bit of the stored mask, so 6 becomes 7, and the result then
        // goes through ChangedFlags.update.
        int flags = ChangedFlags.update(changed | 1);
        DeviceKeySection.content(viewModel, firstText, enabled, secondText, thirdText, composer, flags);
        return UnitValue.INSTANCE;
    }
}
