// kotlinx.coroutines.BuildersKt (map B): n is launch$default (mask bit 1 context, bit 2 start); R8-merged with it: a(x, y) is androidx.compose.ui.geometry.Offset(x, y), packed.
package C1;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class i_2 {
    private i_2() {}

    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @SuppressWarnings("rawtypes")
    public static Job n(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return coroutines.CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
