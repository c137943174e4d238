/*
 * Captures the arguments of one HomeScreenKt.L2tpDialog call (a server, an L2tpConn, an
 * L2tpCheckResult and four callbacks) so invoke can repeat that call with the composer it is given
 * and the stored changed bits with bit 0 set.
 */
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import app.ui2.L2tpCheckResult;
import com.solnorex.app.data.model.L2tpConn;
import com.solnorex.app.data.model.ServerDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class L2tpDialogWrapper implements Function2 {
    public final ServerDto server;
    public final L2tpConn l2tpConn;
    public final int changedBits;
    public final L2tpCheckResult formState;
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final Function0 action4;

    /**
     * changedBits comes last here, and the four actions are forwarded in the order given, so
     * swapping two swaps their slots in L2tpDialog.
     */
    public L2tpDialogWrapper(ServerDto server, L2tpConn l2tpConn, L2tpCheckResult formState, Function0 action1, Function0 action2, Function0 action3, Function0 action4, int changedBits) {
        this.server = server;
        this.l2tpConn = l2tpConn;
        this.formState = formState;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The int in o2 is unboxed and ignored; a non-Number o2 still throws ClassCastException.
        H.j_2 comp = (H.j_2) o1;
        ((Number) o2).intValue();
        // Stored bits 0 become 1 before A.b_2.u, and 4 become 5.
        int $changed = A.b_2.u(changedBits | 1);
        HomeScreenKt.L2tpDialog(server, l2tpConn, formState, action1, action2, action3, action4, comp, $changed);
        return Unit.INSTANCE;
    }
}
