package com.solnorex.app.vpn;

import java.net.Socket;
import java.util.concurrent.atomic.AtomicLong;

// Ссылка на SolnoRexService.bindDirect.
public final class BindDirectRef extends p2.k_2 implements o2.l_2 {
    public BindDirectRef(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object l(Object obj) {
        Socket socket = (Socket) obj;
        p2.l_2.f(socket, "p0");
        // Must be built with a SolnoRexService receiver, otherwise this cast fails.
        SolnoRexService solnoRexService = (SolnoRexService) this.e;
        AtomicLong atomicLong = SolnoRexService.connectGeneration;
        return solnoRexService.bindDirect(socket);
    }
}
