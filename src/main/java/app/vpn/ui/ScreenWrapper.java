/*
 * Calls ServerListComponents.ProtocolLabel again with the composer from i() and the stored flags
 * with bit 1 set, passed through H.v1_2.b.
 */
package app.vpn.ui;

public final class ScreenWrapper implements o2.p_2 {
    public final int $$changed;

    public ScreenWrapper(int changed) {
        this.$$changed = changed;
    }

    @Override
    public final Object i(Object o, Object o1) {
        H.j_2 composer = (H.j_2) o;
        ((Integer) o1).getClass();
        ServerListComponents.ProtocolLabel(composer, H.v1_2.b(this.$$changed | 1));
        return b2.p_2.a;
    }
}
