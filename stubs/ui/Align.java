// androidx.compose.ui.Alignment.Companion (made-up readable name): Presets.CENTER is Center.
package ui;

public final class Align {
    private Align() {}

    public static final class Presets {
        private Presets() {}
        public static final BiasAlign CENTER = new BiasAlign(androidx.compose.ui.Alignment.Companion.getCenter());
    }
}
