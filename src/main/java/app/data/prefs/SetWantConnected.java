/*
 * Writes the boolean captured at construction under PrefsStore.wantConnectedKey of the
 * MutablePrefs it is invoked with and returns UnitValue.INSTANCE.
 */
package app.data.prefs;

import base.UnitValue;

import functions.Function1;

import preferences.MutablePrefs;
import preferences.Prefs.PrefKey;

import runtime.Intrinsics;

public final class SetWantConnected implements Function1 {
    /**
     * Fixed for the life of the object; every invoke writes this same value.
     */
    public final boolean $want;

    public SetWantConnected(boolean want) {
        this.$want = want;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value;
        MutablePrefs update = (MutablePrefs) obj;
        Intrinsics.checkNotNullParameter(update, "it");
        PrefKey prefKey = PrefsStore.wantConnectedKey;
        value = Boolean.valueOf(this.$want);
        update.set(prefKey, value);
        return UnitValue.INSTANCE;
    }
}
