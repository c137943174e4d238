package app.vpn.ui;

import com.solnorex.app.vpn.SolnoRexService;

/**
 * kind 0 writes the string into an H.r0_2 target. Any other kind passes the integer to
 * SolnoRexService.protect and returns its result instead of the unit value.
 */
public final class ValueOrProtectAction implements o2.l_2 {
    public final int kind;
    public final Object target;

    public ValueOrProtectAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                p2.l_2.f(it, "it");
                ((H.r0_2) this.target).setValue(it);
                return b2.p_2.a;
            default:
                int fd = (Integer) obj;
                SolnoRexService service = (SolnoRexService) this.target;
                return service.protect(fd);
        }
    }
}
