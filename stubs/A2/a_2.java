// kotlin.LazyKt (this map's A2.a_2): l is lazy(initializer).
package A2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {}
    public static <T> Lazy<T> l(Function0<? extends T> initializer) { return LazyKt.lazy(initializer); }
}
