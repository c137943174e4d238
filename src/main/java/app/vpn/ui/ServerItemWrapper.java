/*
 * Keeps the server, its selected and pinged flags, the click function and the changed flags from
 * one ServerItem call, so i() can repeat that call with a new composer.
 */
package app.vpn.ui;

import com.solnorex.app.data.model.ServerDto;

public final class ServerItemWrapper implements o2.p_2 {
    public final int $$changed;
    public final o2.a_2 $onClick;
    public final boolean $pinged;
    public final boolean $selected;
    public final ServerDto $server;

    public ServerItemWrapper(ServerDto serverDto, boolean selected, boolean pinged, o2.a_2 onClick, int changed) {
        this.$server = serverDto;
        this.$selected = selected;
        this.$pinged = pinged;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object i(Object o, Object o1) {
        H.j_2 composer = (H.j_2) o;
        ((Integer) o1).intValue();
        int flags = H.v1_2.b(this.$$changed | 1);
        ServerListComponents.ServerItem(this.$server, this.$selected, this.$pinged, this.$onClick, composer, flags);
        return b2.p_2.a;
    }
}
