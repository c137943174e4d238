/*
 * Replays TunnelTestScreenKt.statusRow with a captured title, subtitle, color and two ints, taking
 * the H.j_2 from invoke.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoRowContent implements Function2 {
    public final String title;

    public final String subtitle;

    public final long color;
    public final int style;
    public final int flags;

    public InfoRowContent(String title, String subtitle, long color, int style, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.style = style;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        ((Number) obj2).intValue();
        // style, not flags, gets bit 0 set and goes in first, so 8 becomes 9. flags is passed
        // unchanged as the final argument, so keep the two in this order.
        int $dirty = A.b_2.u(style | 1);
        String str = title;
        long color = this.color;
        int $changed = flags;
        TunnelTestScreenKt.statusRow(str, subtitle, color, composer, $dirty, $changed);
        return Unit.INSTANCE;
    }
}
