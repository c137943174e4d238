package app.shield;

import functions.Function2;

import lambda.ContentLambda;

import lang.UnitValue;

import runtime.ChangedFlags;
import runtime.ComposerApi;

import ui.UiModifier;

/**
 * Restart block that re-runs ContentCard with the captured modifier and content lambda.
 */
public final class AlignedContent implements Function2 {
    public final UiModifier modifier;
    public final ContentLambda alignment;
    public final int changedFlags;
    public final int alpha;

    public AlignedContent(UiModifier modifier, ContentLambda alignment, int changedFlags, int alpha) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.changedFlags = changedFlags;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        // Bit 1 goes only on changedFlags, which then passes through ChangedFlags.update. The
        // field named alpha is passed unchanged as the last argument.
        StatsComposables.ContentCard(modifier, alignment, (ComposerApi)composer, ChangedFlags.update(changedFlags | 1), alpha);
        return UnitValue.INSTANCE;
    }
}
