package app.shield;

import functions.Function2;

import lang.UnitValue;

import runtime.ChangedFlags;
import runtime.ComposerApi;

import ui.UiModifier;

/**
 * Restart block that re-runs UppercaseLabel with the captured text, modifier and flags.
 */
public final class TextContent implements Function2 {
    public final String text;
    public final UiModifier modifier;
    public final int changedFlags;

    public TextContent(String text, UiModifier modifier, int changedFlags) {
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        // Bit 1 is set on the saved flags before ChangedFlags.update.
        StatsComposables.UppercaseLabel(text, modifier, (ComposerApi)composer, ChangedFlags.update(changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
