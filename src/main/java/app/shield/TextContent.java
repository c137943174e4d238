/*
 * Stores a text, a T.h_2 value and a flag word, and on invoke hands them with the composer to
 * StatsComposables.UppercaseLabel, ignoring the second argument.
 */
package app.shield;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TextContent implements Function2 {
    public final String text;
    public final T.h_2 modifier;
    public final int changedFlags;

    public TextContent(String text, T.h_2 modifier, int changedFlags) {
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        // Bit 1 is set on the saved flags before A.b_2.u.
        StatsComposables.UppercaseLabel(text, modifier, (H.j_2) composer, A.b_2.u(changedFlags | 1));
        // Unit is returned because Function2 must yield an object.
        return Unit.INSTANCE;
    }
}
