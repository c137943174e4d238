/*
 * Calls HomeScreenKt.h with the captured profiles, devices, dock flag and change bits whenever k
 * runs with a composer.
 */
package app.vpn.ui;

import java.util.List;

public final class ProfileSectionHost implements r2.p_2 {
    public final List $devices;
    public final boolean $dockExpanded;
    public final List $profiles;
    public final int $$changed;

    public ProfileSectionHost(List profiles, List devices, boolean dockExpanded, int i) {
        this.$profiles = profiles;
        this.$devices = devices;
        this.$dockExpanded = dockExpanded;
        this.$$changed = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        ((Integer) obj2).intValue();
        // The int argument is unboxed and then discarded. $$changed | 1 goes through A.b_2.u; for
        // example, 6 | 1 = 7.
        HomeScreenKt.h(this.$profiles, this.$devices, this.$dockExpanded, composer, A.b_2.u(this.$$changed | 1));
        return e2.p_2.a;
    }
}
