/*
 * Replays a SecurityScreenKt.SelectableCard call from captured values: text, enabled and checked
 * state, a T.h_2 modifier, a click handler and two ints. invoke supplies the H.j_2, and its
 * numeric argument is only checked for null through getClass.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardContent implements Function2 {
    public final String text;

    public final boolean enabled;

    public final boolean checked;

    public final T.h_2 modifier;

    public final Function0 onClick;

    public final int flags;

    public final int extraFlags;

    public CardContent(String text, boolean enabled, boolean checked, T.h_2 modifier, Function0 onClick, int flags, int extraFlags) {
        this.text = text;
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }


    @Override
    public final Object invoke(Object composer, Object flags1) {
        H.j_2 $composer = (H.j_2) composer;
        ((Number) flags1).getClass();
        // Only flags takes the bit-0 step, so 6 becomes 7; extraFlags is passed through unchanged
        // as the last argument, after the derived value.
        int newFlags = A.b_2.u(flags | 1);
        String str = this.text;
        Function0 function0 = this.onClick;
        int i = this.extraFlags;
        int i2 = newFlags;
        SecurityScreenKt.SelectableCard(str, enabled, checked, modifier, function0, $composer, i2, i);
        return Unit.INSTANCE;
    }
}
