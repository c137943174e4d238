package app.data.prefs;

import base.UnitValue;

import com.solnorex.app.vpn.SolnoRexService;

import functions.Function1;

import java.util.Set;

import preferences.MutablePrefs;

import runtime.Intrinsics;

/**
 * Variant 0 stores the captured set under selectedAppsKey. Any other variant passes an Integer to
 * protect on the captured SolnoRexService and returns the Boolean result.
 */
public final class SelectedAppsAction implements Function1 {
    public final int variant;
    public final Object captured;

    public SelectedAppsAction(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object target = this.captured;
        switch (this.variant) {
            case 0:
                MutablePrefs update = (MutablePrefs) obj;
                Intrinsics.checkNotNullParameter(update, "it");
                update.set(PrefsStore.selectedAppsKey, (Set) target);
                return unitValue;
            default:
                return Boolean.valueOf(((SolnoRexService) target).protect(((Integer) obj).intValue()));
        }
    }
}
