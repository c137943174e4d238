// androidx.compose.runtime.EffectsKt (map A H.S_2): c(composer, key, block) is LaunchedEffect(key, block).
package H;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

public final class S_2 {
    private S_2() {}
    public static void c(Composer composer, Object key, Function2 block) { EffectsKt.LaunchedEffect(key, block, composer, 0); }
}
