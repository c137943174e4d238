// R8-merged static class (this map's A2.a_2): l is kotlin.LazyKt.lazy(initializer); e is androidx.compose.ui.draw.ClipKt.clip(modifier, shape).
package A2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {}
    public static <T> Lazy<T> l(Function0<? extends T> initializer) { return LazyKt.lazy(initializer); }
    public static T.h_2 e(T.h_2 modifier, androidx.compose.ui.graphics.Shape shape) { return new T.h_2(androidx.compose.ui.draw.ClipKt.clip(modifier.modifier, shape)); }
}
