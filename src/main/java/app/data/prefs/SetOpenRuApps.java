/*
 * Writes the boolean captured at construction under PrefsStore.openRuAppsKey of the MutablePrefs
 * it is invoked with and returns UnitValue.INSTANCE.
 */
package app.data.prefs;

import base.UnitValue;

import functions.Function1;

import preferences.MutablePrefs;
import preferences.Prefs.PrefKey;

import runtime.Intrinsics;

public final class SetOpenRuApps implements Function1 {
    /**
     * Fixed for the life of the object; every invoke writes this same value.
     */
    public final boolean $openRu;

    public SetOpenRuApps(boolean openRu) {
        this.$openRu = openRu;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value;
        MutablePrefs update = (MutablePrefs) obj;
        Intrinsics.checkNotNullParameter(update, "it");
        PrefKey prefKey = PrefsStore.openRuAppsKey;
        value = Boolean.valueOf(this.$openRu);
        update.set(prefKey, value);
        return UnitValue.INSTANCE;
    }
}
