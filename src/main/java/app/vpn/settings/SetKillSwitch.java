/*
 * A one-argument callback that writes a fixed boolean into a preferences editor under the
 * kill-switch key and returns Unit; the boolean is fixed at construction, so every call writes the
 * same value.
 */
package app.vpn.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Preference edit that stores the captured flag under KILL_SWITCH; the editor passed in must be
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
        MutablePreferences update = (MutablePreferences) obj;
        // A null editor fails here, before the key is written.
        Intrinsics.checkNotNullParameter(update, "it");
        Preferences.Key prefKey = PrefsStore.KILL_SWITCH;
        value = Boolean.valueOf(this.$flag);
        update.set(prefKey, value);
        return Unit.INSTANCE;
    }
}
