/*
 * Replays SecurityScreenKt.SessionRow for one captured SessionItem, using the H.j_2 given to
 * invoke.
 */
package app.vpn.ui;

import com.solnorex.app.data.model.SessionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionItemContent implements Function2 {
    public final SessionItem session;

    public final int flags;

    public SessionItemContent(SessionItem session, int flags) {
        this.session = session;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        ((Number) obj2).intValue();
        // flags gets bit 0 set before A.b_2.u, so 0 becomes 1. The numeric argument is ignored.
        int $dirty = A.b_2.u(flags | 1);
        SessionItem session = this.session;
        SecurityScreenKt.SessionRow(session, composer, $dirty);
        return Unit.INSTANCE;
    }
}
