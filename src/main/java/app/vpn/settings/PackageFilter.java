/*
 * Two small functions share this class and are picked by kind. Kind 0 writes a captured Set under
 * SELECTED_APPS. Every other kind is a predicate over ApplicationInfo that is false only for one
 * captured package name.
 */
package app.vpn.settings;

import android.content.pm.ApplicationInfo;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class PackageFilter implements Function1 {
    public final int kind;
    /**
     * A Set for kind 0 and a String otherwise; a wrong type fails with ClassCastException inside
     * invoke.
     */
    public final Object captured;

    public PackageFilter(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:  // 0 - writes the selected apps to preferences
                MutablePreferences mutablePreferences = (MutablePreferences) obj;
                Intrinsics.checkNotNullParameter(mutablePreferences, "it");
                mutablePreferences.set(PrefsStore.SELECTED_APPS, (Set) this.captured);
                return Unit.INSTANCE;
            default:  // 1 - true for every app except the captured package
                // Example: with "a.b" captured, packageName "a.b" gives false and "c.d" gives
                // true.
                return Boolean.valueOf(!Intrinsics.areEqual(((ApplicationInfo) obj).packageName,
                        (String) this.captured));
        }
    }
}
