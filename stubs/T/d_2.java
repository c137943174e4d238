// androidx.compose.ui.Alignment (map A), wrapped; a_2 is Alignment.Horizontal, b_2 Alignment.Vertical.
package T;

import androidx.compose.ui.Alignment;

/**
 * Holds, rather than implements, the library's Alignment interface.
 */
public final class d_2 {
    public final Alignment alignment;

    public d_2(Alignment alignment) { this.alignment = alignment; }

    public static final class a_2 {
        public final Alignment.Horizontal alignment;

        public a_2(Alignment.Horizontal alignment) { this.alignment = alignment; }
    }

    public static final class b_2 {
        public final Alignment.Vertical alignment;

        public b_2(Alignment.Vertical alignment) { this.alignment = alignment; }
    }
}
