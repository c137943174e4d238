// androidx.compose.runtime.PersistentCompositionLocalMap (map A): the composer's current locals, wrapped; B0.J_2.p unwraps it.
package H;

import androidx.compose.runtime.CompositionLocalMap;

public final class A0_2 {
    public final CompositionLocalMap map;

    public A0_2(CompositionLocalMap map) { this.map = map; }
}
