// androidx.compose.ui.layout.ContentScale (made-up readable name), wrapped: Presets.DEFAULT is Fit, the Image default.
package layout;

import androidx.compose.ui.layout.ContentScale;

public final class Scaling {
    public final ContentScale scale;

    private Scaling(ContentScale scale) { this.scale = scale; }

    public static final class Presets {
        private Presets() {}
        public static final Scaling DEFAULT = new Scaling(ContentScale.Companion.getFit());
    }
}
