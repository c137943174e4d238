package app.data.prefs;

import base.UnitValue;

import functions.Function1;

import preferences.MutablePrefs;
import preferences.Prefs.PrefKey;

import runtime.Intrinsics;

/**
 * Preference edit that stores the captured flag under autostartKey; the editor passed in must be
 * non-null.
 */
public final class SetAutoStart implements Function1 {
    public final boolean $start;

    public SetAutoStart(boolean start) {
        this.$start = start;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value;
        MutablePrefs update = (MutablePrefs) obj;
        Intrinsics.checkNotNullParameter(update, "it");
        PrefKey prefKey = PrefsStore.autostartKey;
        value = Boolean.valueOf(this.$start);
        update.set(prefKey, value);
        return UnitValue.INSTANCE;
    }
}
