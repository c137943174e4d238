/*
 * A DataStore edit block. invoke casts its argument to MutablePreferences, writes the boxed
 * captured flag under PrefsStore.KEEP_ALIVE, overwriting any stored value, and returns Unit as a
 * Function1 edit expects.
 */
package app.vpn.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Preference edit that stores the captured flag under KEEP_ALIVE; the editor passed in must be
 * non-null.
 */
public final class KeepAliveEdit implements Function1 {
    /**
     * Fixed at construction, so every invoke writes this same value.
     */
    public final boolean $alive;

    public KeepAliveEdit(boolean alive) {
        this.$alive = alive;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value;
        MutablePreferences update = (MutablePreferences) obj;
        Intrinsics.checkNotNullParameter(update, "it");
        Preferences.Key prefKey = PrefsStore.KEEP_ALIVE;
        value = Boolean.valueOf(this.$alive);
        update.set(prefKey, value);
        return Unit.INSTANCE;
    }
}
