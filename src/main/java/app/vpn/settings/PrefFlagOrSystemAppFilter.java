package app.vpn.settings;

import android.content.pm.ApplicationInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 stores the flag under AUTO_SERVER. Any other variant is an ApplicationInfo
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
        Unit unitValue = Unit.INSTANCE;
        boolean flag = this.flag;
        switch (this.variant) {
            case 0:
                MutablePreferences update = (MutablePreferences) obj;
                Intrinsics.checkNotNullParameter(update, "it");
                value = Boolean.valueOf(flag);
                update.set(PrefsStore.AUTO_SERVER, value);
                return unitValue;
            default:
                // Bit 1 of the flags marks a system app.
                return Boolean.valueOf(flag || (((ApplicationInfo) obj).flags & 1) == 0);
        }
    }
}
