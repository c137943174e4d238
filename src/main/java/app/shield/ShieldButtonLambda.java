/*
 * Keeps one call's arguments so that shieldButton can be run again: i() ignores its integer
 * argument, calls shieldButton with the stored values and returns b2.p_2.a.
 */
package app.shield;

import o2.p_2;

public final class ShieldButtonLambda implements p_2 {
    public final boolean active;
    public final boolean busy;
    public final o2.a_2 onClick;
    public final T.h_2 modifier;
    public final float size;
    public final boolean enabled;
    public final boolean connecting;
    public final int changed;

    public ShieldButtonLambda(boolean active, boolean busy, o2.a_2 onClick, T.h_2 modifier, float size, boolean enabled, boolean connecting, int changed) {
        this.active = active;
        this.busy = busy;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.enabled = enabled;
        this.connecting = connecting;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is added to the stored changed before it goes to A.b_2.u; in shieldButton, bit 0
        // is part of the skip mask.
        ShieldButtonKt.shieldButton(this.active, this.busy, this.onClick, this.modifier, this.size, this.enabled, this.connecting, composer, A.b_2.u(this.changed | 1));
        return b2.p_2.a;
    }
}
