// R8-merged static class: kotlin.collections.SetsKt (v = setOf(element)), kotlin.io.CloseableKt (e = closeFinally) and androidx.compose.runtime.SnapshotStateKt (g = collectAsState(flow), the state it returns typed as H.p0; t = mutableStateOf(value, policy)).
package H;

import java.io.Closeable;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;

public final class i1_2 {
    private i1_2() {}
    public static <T> Set<T> v(T element) { return SetsKt.setOf(element); }
    /** collectAsState: the library returns its produceState holder, a MutableState, typed here as H.p0. */
    public static <T> p0<T> g(kotlinx.coroutines.flow.StateFlow<? extends T> flow, androidx.compose.runtime.Composer composer) {
        return new p0<>((androidx.compose.runtime.MutableState<T>) androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }
    /** mutableStateOf(value, policy), the state typed as H.p0. */
    public static <T> p0<T> t(T value, v1_2 policy) {
        return new p0<>(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy.policy));
    }
    public static void e(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }
}
