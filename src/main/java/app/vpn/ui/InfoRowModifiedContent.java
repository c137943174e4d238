/*
 * Replays TunnelTestScreenKt.labeledValue with a captured title, subtitle, color and T.h_2
 * modifier, using the H.j_2 passed to invoke. The numeric argument is read and ignored.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoRowModifiedContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final long color;
    public final T.h_2 modifier;
    public final int flags;

    public InfoRowModifiedContent(String title, String subtitle, long color, T.h_2 modifier, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.modifier = modifier;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        ((Number) obj2).intValue();
        // flags gets bit 0 set before A.b_2.u, so 10 becomes 11.
        int $dirty = A.b_2.u(flags | 1);
        String str = title;
        long color = this.color;
        TunnelTestScreenKt.labeledValue(str, subtitle, color, modifier, composer, $dirty);
        return Unit.INSTANCE;
    }
}
