/*
 * Built with an int and two strings and run as one edit over a MutablePreferences, so all four
 * keys change together.
 */
package app.vpn.settings;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

// Action that writes server info (host, port, vless value) and the session start time into preferences
public final class ServerInfoWriter implements Function1 {
    public final String name;
    public final int priority;
    public final String region;

    public ServerInfoWriter(int i, String str, String str2) {
        this.name = str;
        // The constructor takes the int first. It ends up under RESUME_PORT, while the first
        // string goes under RESUME_HOST and the second under RESUME_VLESS.
        this.priority = i;
        this.region = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        Intrinsics.checkNotNullParameter(mutablePreferences, "it");
        mutablePreferences.set(PrefsStore.RESUME_HOST, this.name);
        mutablePreferences.set(PrefsStore.RESUME_PORT, Integer.valueOf(this.priority));
        Preferences.Key key = PrefsStore.RESUME_VLESS;
        // Null or blank deletes the key, so no value from an earlier write survives next to the
        // new host and port.
        if (this.region == null || StringsKt.isBlank(this.region)) {
            mutablePreferences.remove(key);
        } else {
            mutablePreferences.set(key, this.region);
        }
        // The time is read when invoke runs, not when the object is built.
        mutablePreferences.set(PrefsStore.SESSION_STARTED_AT, Long.valueOf(System.currentTimeMillis()));
        return Unit.INSTANCE;
    }
}
