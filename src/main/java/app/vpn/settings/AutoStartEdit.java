/*
 * A DataStore edit block. invoke casts its argument to MutablePreferences, writes the boxed
 * captured flag under PrefsStore.AUTOSTART, overwriting any stored value, and returns Unit as a
 * Function1 edit expects.
 */
package app.vpn.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Preference edit that stores the captured flag under AUTOSTART; the editor passed in must be
 * non-null.
 */
public final class AutoStartEdit implements Function1 {
    /**
     * Fixed at construction, so every invoke writes this same value.
     */
    public final boolean $start;

    public AutoStartEdit(boolean start) {
        this.$start = start;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value;
        MutablePreferences update = (MutablePreferences) obj;
        Intrinsics.checkNotNullParameter(update, "it");
        Preferences.Key prefKey = PrefsStore.AUTOSTART;
        value = Boolean.valueOf(this.$start);
        update.set(prefKey, value);
        return Unit.INSTANCE;
    }
}
