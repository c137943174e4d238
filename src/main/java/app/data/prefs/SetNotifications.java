package app.data.prefs;

import base.UnitValue;

import functions.Function1;

import preferences.MutablePrefs;
import preferences.Prefs.PrefKey;

import runtime.Intrinsics;

/**
 * Preference edit that stores the captured flag under notificationsKey; the editor passed in must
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
        MutablePrefs update = (MutablePrefs) obj;
        Intrinsics.checkNotNullParameter(update, "it");
        PrefKey prefKey = PrefsStore.notificationsKey;
        value = Boolean.valueOf(this.$notifications);
        update.set(prefKey, value);
        return UnitValue.INSTANCE;
    }
}
