// androidx.datastore.preferences.core.MutablePreferences (map A), wrapped: e(key, value) is set(key, value).
package k1;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class a_2 {
    public final MutablePreferences prefs;

    public a_2(MutablePreferences prefs) {
        this.prefs = prefs;
    }

    public final void e(Preferences.Key key, Object value) {
        prefs.set(key, value);
    }
}
