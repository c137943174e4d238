package app.shield;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Restart block that re-runs ContentCard with the captured modifier and content lambda.
 */
public final class AlignedContent implements Function2 {
    public final T.h_2 modifier;
    public final P.a_2 alignment;
    public final int changedFlags;
    public final int alpha;

    public AlignedContent(T.h_2 modifier, P.a_2 alignment, int changedFlags, int alpha) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.changedFlags = changedFlags;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        // Bit 1 goes only on changedFlags, which then passes through A.b_2.u. The
        // field named alpha is passed unchanged as the last argument.
        StatsComposables.ContentCard(modifier, alignment, (H.j_2) composer, A.b_2.u(changedFlags | 1), alpha);
        return Unit.INSTANCE;
    }
}
