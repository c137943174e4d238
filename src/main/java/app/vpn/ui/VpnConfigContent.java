/*
 * Holds the arguments of one VpnConfigItem call and replays them. k ignores its incoming changed
 * value and calls VpnConfigItemKt.VpnConfigItem with the stored key, flag, name, path and b_2.u of
 * $$changed | 1.
 */
package app.vpn.ui;

import A.b_2;
import H.j_2;
import model.VpnKey;
import r2.p_2;

public final class VpnConfigContent implements p_2 {
    public final VpnKey $state;
    public final int $$changed;
    public final boolean $enabled;
    public final String $name;
    public final String $path;

    public VpnConfigContent(VpnKey state, boolean enabled, String name, String path, int changed) {
        $state = state;
        $enabled = enabled;
        $name = name;
        $path = path;
        $$changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).intValue();
        // Example: a stored $$changed of 6 becomes 7 before b_2.u; the low bit is always set here.
        int updatedChanged = b_2.u($$changed | 1);
        VpnConfigItemKt.VpnConfigItem($state, $enabled, $name, $path, composer, updatedChanged);
        return e2.p_2.a;
    }
}
