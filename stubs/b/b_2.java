// androidx.compose.runtime.Composer (map A, R8 outline): b(hash, composer, hash, setter) is updateRememberedValue(hash); apply(hash, SetCompositeKeyHash), as the Layout inline does.
package b;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {}
    public static void b(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
