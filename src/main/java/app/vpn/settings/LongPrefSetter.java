/*
 * Edit action for a MutablePreferences that writes the Long given at construction under
 * SELECTED_SERVER and returns Unit.
 */
package app.vpn.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.MutablePreferences;

public final class LongPrefSetter implements Function1 {
    /**
     * Kept boxed, so the same Long object passed to the constructor is the one handed to set.
     */
    public final Long value;

    public LongPrefSetter(Long l) {
        this.value = l;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        Intrinsics.checkNotNullParameter(mutablePreferences, "it");
        mutablePreferences.set(PrefsStore.SELECTED_SERVER, this.value);
        return Unit.INSTANCE;
    }
}
