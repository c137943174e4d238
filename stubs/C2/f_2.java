// R8-merged static class (this map's C2.f_2): k is kotlin.collections.ArraysKt.copyOfRange(bytes, from, to); a is androidx.compose.foundation.layout.Spacer(modifier); v is kotlinx.coroutines launch$default (mask bit 1 context, bit 2 start).
package C2;

import kotlin.collections.ArraysKt;

public final class f_2 {
    private f_2() {}
    public static byte[] k(byte[] bytes, int from, int to) { return ArraysKt.copyOfRange(bytes, from, to); }
    public static void a(androidx.compose.runtime.Composer composer, T.h_2 modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier.modifier, composer, 0);
    }
    @SuppressWarnings("rawtypes")
    public static kotlinx.coroutines.Job v(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return coroutines.CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
