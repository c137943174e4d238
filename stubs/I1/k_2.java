// R8 outline of Updater.set(hash, SetCompositeKeyHash) (map B I1.k_2): b(hash, composer, hash, setter) is map A's C1.N_2.a.
package I1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class k_2 {
    private k_2() {}
    public static void b(int hash, Composer composer, int value, Function2 setter) { C1.N_2.a(hash, composer, value, setter); }
}
