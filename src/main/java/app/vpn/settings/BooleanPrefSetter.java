/*
 * Edit action for a MutablePreferences that stores the boolean fixed at construction under
 * OPEN_RU_APPS, replacing any earlier value, and returns Unit.
 */
package app.vpn.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.MutablePreferences;

public final class BooleanPrefSetter implements Function1 {
    public final boolean enabled;

    public BooleanPrefSetter(boolean z) {
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        // A null argument throws here, before anything is written.
        Intrinsics.checkNotNullParameter(mutablePreferences, "it");
        mutablePreferences.set(PrefsStore.OPEN_RU_APPS, this.enabled);
        return Unit.INSTANCE;
    }
}
