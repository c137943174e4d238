/*
 * Repeats one HomeScreenKt.FasterServerDialog call with two ServerDto values, two callbacks and
 * the stored changed bits, using the composer handed to invoke.
 */
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import com.solnorex.app.data.model.ServerDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps both servers and two actions from one FasterServerDialog call so it can run again with a fresh
 * Composer.
 */
public final class ServerComposableWrapper implements Function2 {
    public final ServerDto server;
    public final int changedBits;
    public final ServerDto selectedServer;
    public final Function0 action1;
    public final Function0 action2;

    /**
     * server and selectedServer reach FasterServerDialog in this order, so swapping them here
     * swaps them in the dialog call.
     */
    public ServerComposableWrapper(ServerDto server, ServerDto selectedServer, Function0 action1, Function0 action2, int changedBits) {
        this.server = server;
        this.selectedServer = selectedServer;
        this.action1 = action1;
        this.action2 = action2;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // o2 is unboxed as a Number and not used.
        H.j_2 comp = (H.j_2) o1;
        ((Number) o2).intValue();
        // Bit 0 is set before A.b_2.u, so stored bits 2 become 3 and 3 stays 3.
        int $changed = A.b_2.u(changedBits | 1);
        HomeScreenKt.FasterServerDialog(this.server, selectedServer, action1, action2, comp, $changed);
        return Unit.INSTANCE;
    }
}
