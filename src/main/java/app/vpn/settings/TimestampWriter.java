/*
 * Preference edit that keeps the cached config and its save time in step. A non-blank string goes
 * under CONFIG_CACHE, with the current wall-clock millis under CONFIG_CACHE_AT. Null or blank
 * deletes both keys.
 */
package app.vpn.settings;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

// Action that updates a timestamp and value in preferences
public final class TimestampWriter implements Function1 {
    public final String value;

    public TimestampWriter(String str) {
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        Intrinsics.checkNotNullParameter(mutablePreferences, "it");
        Preferences.Key key = PrefsStore.CONFIG_CACHE_AT;
        Preferences.Key key2 = PrefsStore.CONFIG_CACHE;
        if (this.value == null || StringsKt.isBlank(this.value)) {
            // Both keys go together, so no save time is left for a config that is gone.
            mutablePreferences.remove(key2);
            mutablePreferences.remove(key);
        } else {
            mutablePreferences.set(key2, this.value);
            mutablePreferences.set(key, Long.valueOf(System.currentTimeMillis()));
        }
        return Unit.INSTANCE;
    }
}
