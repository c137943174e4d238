// androidx.compose.ui.BiasAlignment (made-up readable name), wrapped: alignment is the library's.
package ui;

import androidx.compose.ui.Alignment;

public final class BiasAlign {
    public final Alignment alignment;

    public BiasAlign(Alignment alignment) { this.alignment = alignment; }
}
