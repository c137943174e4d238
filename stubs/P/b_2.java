// androidx.compose.runtime.internal.ComposableLambdaKt (map A): b is rememberComposableLambda(key, tracked=true, block), the block getting the composer as H.j_2 (as P.a_2 does).
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class b_2 {
    private b_2() {}
    public static ComposableLambda b(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, new a_2.Block(block), composer, 54);
    }
}
