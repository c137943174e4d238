/*
 * Keeps the arguments for TunnelTestScreenKt.actionButton so that invoke can make the same call
 * again, supplying only the H.j_2 and an unused number.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls actionButton with the captured text, enabled state and click handler.
 */
public final class ActionButtonContent implements Function2 {
    public final String text;

    public final boolean enabled;

    public final Function0 onClick;

    public final int flags;

    public ActionButtonContent(String text, boolean enabled, Function0 onClick, int flags) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        ((Number) obj2).intValue();
        // flags gets bit 0 set before A.b_2.u, so 2 becomes 3.
        int $dirty = A.b_2.u(flags | 1);
        String str = text;
        boolean z = enabled;
        Function0 function0 = this.onClick;
        int i = $dirty;
        // onClick is stored as a Function0 but cast to r2.a_2 here, so a handler that is not an
        // r2.a_2 throws ClassCastException at this point.
        TunnelTestScreenKt.actionButton(str, z, (r2.a_2) function0, composer, i);
        return Unit.INSTANCE;
    }
}
