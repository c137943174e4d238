/*
 * Forwards a String host argument to the static SolnoRexService.resolveDirect, with the receiver
 * captured by the constructor cast to SolnoRexService.
 */
package com.solnorex.app.vpn;

// Ссылка на SolnoRexService.resolveDirect.
public final class HostResolveRef extends p2.k_2 implements o2.l_2 {
    public HostResolveRef(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object l(Object obj) {
        String str = (String) obj;
        p2.l_2.f(str, "p0");
        return SolnoRexService.resolveDirect((SolnoRexService) this.e, str);
    }
}
