package app.data.prefs;

import base.UnitValue;

import functions.Function1;

import preferences.MutablePrefs;
import preferences.Prefs.PrefKey;

import runtime.Intrinsics;

/**
 * Preference edit that stores the captured flag under keepAliveKey; the editor passed in must be
 * non-null.
 */
public final class SetKeepAlive implements Function1 {
    public final boolean $alive;

    public SetKeepAlive(boolean alive) {
        this.$alive = alive;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value;
        MutablePrefs update = (MutablePrefs) obj;
        Intrinsics.checkNotNullParameter(update, "it");
        PrefKey prefKey = PrefsStore.keepAliveKey;
        value = Boolean.valueOf(this.$alive);
        update.set(prefKey, value);
        return UnitValue.INSTANCE;
    }
}
