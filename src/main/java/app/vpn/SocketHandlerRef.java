package app.vpn;

import com.solnorex.app.vpn.SolnoRexService;

import java.util.concurrent.atomic.AtomicLong;

import r2.Function1;

/**
 * Function reference bound to a SolnoRexService receiver that forwards a Socket to protectSocket.
 */
public final class SocketHandlerRef extends s2.j_2 implements Function1 {
    public SocketHandlerRef(int arity, java.lang.Object receiver, Class owner, java.lang.String name, java.lang.String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p0) {
        // The argument must be a Socket and the receiver a SolnoRexService, otherwise the casts
        // throw.
        java.net.Socket protectSocket = (java.net.Socket) p0;
        SolnoRexService solnoRexService = (SolnoRexService) this.receiver;
        AtomicLong sessionCounter = SolnoRexService.activeSession;
        return solnoRexService.protectSocket(protectSocket);
    }
}
