/*
 * A one-argument callback that writes a fixed boolean into a preferences editor under the
 * notifications key and returns Unit; repeated calls write the same value captured when the object
 * was built.
 */
package app.vpn.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Preference edit that stores the captured flag under NOTIFICATIONS; the editor passed in must
 * be non-null.
 */
public final class SetNotifications implements Function1 {
    public final boolean $notifications;

    public SetNotifications(boolean notifications) {
        this.$notifications = notifications;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value;
        MutablePreferences update = (MutablePreferences) obj;
        Intrinsics.checkNotNullParameter(update, "it");
        Preferences.Key prefKey = PrefsStore.NOTIFICATIONS;
        // Boxing turns the primitive into the Boolean object that the editor's set call takes.
        value = Boolean.valueOf(this.$notifications);
        update.set(prefKey, value);
        return Unit.INSTANCE;
    }
}
