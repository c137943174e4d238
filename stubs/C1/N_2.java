// R8 outline of Updater.set(hash, SetCompositeKeyHash) (map A C1.N_2): a(hash, composer, hash, setter) remembers the hash and applies it.
package C1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class N_2 {
    private N_2() {}
    public static void a(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
