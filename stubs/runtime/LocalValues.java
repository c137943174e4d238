// androidx.compose.runtime.CompositionLocalMap (made-up readable name): the composer's current locals, wrapped; updater.ComposeRuntime.set unwraps it.
package runtime;

import androidx.compose.runtime.CompositionLocalMap;

public final class LocalValues {
    public final CompositionLocalMap map;

    public LocalValues(CompositionLocalMap map) { this.map = map; }
}
