/*
 * Function wrapper that passes an integer file descriptor to the service's protectFd and returns
 * its result.
 */
package app.vpn;

import com.solnorex.app.vpn.SolnoRexService;

import java.util.concurrent.atomic.AtomicLong;

import r2.Function1;

public final class NetworkChangeHandler implements Function1 {

    public final SolnoRexService service;

    public NetworkChangeHandler(SolnoRexService solnoRexService) {
        this.service = solnoRexService;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p0) {
        // Unboxing means a null argument throws NullPointerException, and a non-Integer argument
        // throws ClassCastException.
        int fd = (java.lang.Integer) p0;
        AtomicLong sessionCounter = SolnoRexService.activeSession;
        return this.service.protectFd(fd);
    }
}
