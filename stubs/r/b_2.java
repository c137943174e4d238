// androidx.compose.foundation.layout.Arrangement (map A): a Start, c Top, e Center, d SpaceBetween (either way), wrapped as b_2$j / b_2$k.
package r;

import androidx.compose.foundation.layout.Arrangement;

public final class b_2 {
    private b_2() {}
    public static final b_2$j a = () -> Arrangement.INSTANCE.getStart();
    public static final b_2$k c = () -> Arrangement.INSTANCE.getTop();
    public static final Both e = new Both(Arrangement.INSTANCE.getCenter());
    public static final Both d = new Both(Arrangement.INSTANCE.getSpaceBetween());

    /** spacedBy(dp) (the library's name is mangled for its Dp parameter, so it is reached by that name). */
    public static Both g(float space) {
        try {
            return new Both((Arrangement.HorizontalOrVertical) Arrangement.class.getMethod("spacedBy-0680j_4", float.class).invoke(Arrangement.INSTANCE, space));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Arrangement.HorizontalOrVertical: fits a row and a column. */
    public static final class Both implements b_2$j, b_2$k {
        public final Arrangement.HorizontalOrVertical arrangement;

        Both(Arrangement.HorizontalOrVertical arrangement) { this.arrangement = arrangement; }

        @Override public Arrangement.Horizontal h() { return arrangement; }
        @Override public Arrangement.Vertical v() { return arrangement; }
    }

    /** Arrangement.SpacedAligned (map A r.b_2.i_2): new i_2(space) is spacedBy(space), for a row or a column. */
    public static final class i_2 implements b_2$j, b_2$k {
        public final Arrangement.HorizontalOrVertical arrangement;

        public i_2(float space) { this.arrangement = g(space).arrangement; }

        @Override public Arrangement.Horizontal h() { return arrangement; }
        @Override public Arrangement.Vertical v() { return arrangement; }
    }
}
