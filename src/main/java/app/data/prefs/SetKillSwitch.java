package app.data.prefs;

import base.UnitValue;

import functions.Function1;

import preferences.MutablePrefs;
import preferences.Prefs.PrefKey;

import runtime.Intrinsics;

/**
 * Preference edit that stores the captured flag under killSwitchKey; the editor passed in must be
 * non-null.
 */
public final class SetKillSwitch implements Function1 {
    public final boolean $flag;

    public SetKillSwitch(boolean flag) {
        this.$flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value;
        MutablePrefs update = (MutablePrefs) obj;
        Intrinsics.checkNotNullParameter(update, "it");
        PrefKey prefKey = PrefsStore.killSwitchKey;
        value = Boolean.valueOf(this.$flag);
        update.set(prefKey, value);
        return UnitValue.INSTANCE;
    }
}
