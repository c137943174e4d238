package app.shield;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Restart block that re-runs IconValueRow with the captured painter, texts, color, visibility and
 * modifier.
 */
public final class BrandedContent implements Function2 {
    public final g0.d_2 painter;
    public final String title;
    public final String description;
    public final long color;
    public final boolean visible;
    public final T.h_2 modifier;
    public final int changedFlags;
    public final int extraFlags;

    public BrandedContent(g0.d_2 painter, String title, String description, long color, boolean visible, T.h_2 modifier, int changedFlags, int extraFlags) {
        this.painter = painter;
        this.title = title;
        this.description = description;
        this.color = color;
        this.visible = visible;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        // Bit 1 goes only on changedFlags, which then passes through A.b_2.u.
        // extraFlags is forwarded unchanged as the final argument, so the two flag words must stay
        // in this order.
        StatsComposables.IconValueRow(painter, title, description, color, visible, modifier, (H.j_2) composer, A.b_2.u(changedFlags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
