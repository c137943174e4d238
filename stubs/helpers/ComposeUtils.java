// androidx.compose.runtime.Updater.set(hash, SetCompositeKeyHash) outline (made-up readable name): applyKeyHash(hash, composer, hash, setter) remembers the hash and applies it.
package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeUtils {
    private ComposeUtils() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
