// kotlin.collections.MapsKt (map A): B is mapOf(pairs).
package f2;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class z_2 {
    private z_2() {}
    public static Map B(Pair[] pairs) { return MapsKt.mapOf(pairs); }
}
