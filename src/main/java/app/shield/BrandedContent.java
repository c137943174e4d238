package app.shield;

import functions.Function2;

import lang.UnitValue;

import paint.PainterBase;

import runtime.ChangedFlags;
import runtime.ComposerApi;

import ui.UiModifier;

/**
 * Restart block that re-runs IconValueRow with the captured painter, texts, color, visibility and
 * modifier.
 */
public final class BrandedContent implements Function2 {
    public final PainterBase painter;
    public final String title;
    public final String description;
    public final long color;
    public final boolean visible;
    public final UiModifier modifier;
    public final int changedFlags;
    public final int extraFlags;

    public BrandedContent(PainterBase painter, String title, String description, long color, boolean visible, UiModifier modifier, int changedFlags, int extraFlags) {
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
        // Bit 1 goes only on changedFlags, which then passes through ChangedFlags.update.
        // extraFlags is forwarded unchanged as the final argument, so the two flag words must stay
        // in this order.
        StatsComposables.IconValueRow(painter, title, description, color, visible, modifier, (ComposerApi)composer, ChangedFlags.update(changedFlags | 1), extraFlags);
        return UnitValue.INSTANCE;
    }
}
