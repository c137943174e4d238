/*
 * Writes the Long captured at construction under PrefsStore.selectedServerIdKey of the
 * MutablePrefs it is invoked with, then returns UnitValue.INSTANCE.
 */
package app.data.prefs;

import base.UnitValue;

import functions.Function1;

import preferences.MutablePrefs;

import runtime.Intrinsics;

public final class LongPrefSetter implements Function1 {
    public final Long $value;

    public LongPrefSetter(Long value) {
        this.$value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a MutablePrefs fails this cast.
        MutablePrefs update = (MutablePrefs) obj;
        Intrinsics.checkNotNullParameter(update, "it");
        Long value = this.$value;
        update.set(PrefsStore.selectedServerIdKey, value);
        return UnitValue.INSTANCE;
    }
}
