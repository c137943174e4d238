/*
 * Holds the arguments of one SecurityScreen call so the composer can run it again as a restart
 * block. invoke takes the composer as its first argument. It calls SecurityScreenKt.SecurityScreen
 * with the view model kept in flags and the two callbacks kept in state and primaryAction, in that
 * order.
 */
package app.vpn.ui;

import base.UnitValue;
import functions.Function0;
import functions.Function2;
import runtime.ChangedFlags;
import runtime.ComposerApi;
import app.viewmodel.SecurityViewModel;

public final class AppsSectionContent implements Function2 {
    public final SecurityViewModel flags;
    public final Function0 state;
    public final Function0 primaryAction;
    public final int secondaryAction;

    public AppsSectionContent(SecurityViewModel state, Function0 primaryAction, Function0 secondaryAction, int i) {
        this.flags = state;
        this.state = primaryAction;
        this.primaryAction = secondaryAction;
        this.secondaryAction = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerApi composer = (ComposerApi) obj;
        ((Number) obj2).intValue();
        // The flags come from the stored int with its lowest bit set, so a stored 0 is passed to
        // updateChangedFlags as 1.
        SecurityScreenKt.SecurityScreen(this.flags, this.state, this.primaryAction, composer,
                ChangedFlags.updateChangedFlags(this.secondaryAction | 1));
        return UnitValue.INSTANCE;
    }
}
