package app.data.prefs;

import android.content.pm.ApplicationInfo;

import base.UnitValue;

import functions.Function1;

import preferences.MutablePrefs;

import runtime.Intrinsics;

/**
 * Variant 0 stores the flag under autoServerKey. Any other variant is an ApplicationInfo
 * predicate: non-system apps always pass, and with the flag set every app passes.
 */
public final class PrefFlagOrSystemAppFilter implements Function1 {
    public final int variant;
    public final boolean flag;

    public PrefFlagOrSystemAppFilter(int variant, boolean flag) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean flag = this.flag;
        switch (this.variant) {
            case 0:
                MutablePrefs update = (MutablePrefs) obj;
                Intrinsics.checkNotNullParameter(update, "it");
                value = Boolean.valueOf(flag);
                update.set(PrefsStore.autoServerKey, value);
                return unitValue;
            default:
                // Bit 1 of the flags marks a system app.
                return Boolean.valueOf(flag || (((ApplicationInfo) obj).flags & 1) == 0);
        }
    }
}
