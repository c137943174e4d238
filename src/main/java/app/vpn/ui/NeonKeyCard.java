/*
 * Supplies a paragraph shown inside a scope checked under the name "$this$NeonCard". The paragraph
 * explains per-device keys, the app-only key and the .ovpn file. It is drawn in
 * Colors.textSecondary, with 12 passed through J_2.h.
 */
package app.vpn.ui;

import B0.J_2;
import E.i1_2;
import H.j_2;
import e2.p_2;
import r2.q_2;
import s2.k_2;
import theme.Colors;

public final class NeonKeyCard implements q_2 {
    public static final NeonKeyCard INSTANCE = new NeonKeyCard();

    @Override
    public final Object j(Object scope, Object composerArg, Object changedArg) {
        // The scope is an r.j_2, not the r.L_2 the button contents cast to, so a caller must pass
        // that type or the cast throws ClassCastException.
        r.j_2 NeonCard = (r.j_2) scope;
        j_2 composer = (j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        k_2.f(NeonCard, "$this$NeonCard");
        if ((intValue & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            i1_2.b("У каждого устройства свой ключ: «приложение» — ключ живёт только в этом приложении и передать его нельзя, «.ovpn» — файл для сторонних клиентов и работает в одном приложении одновременно.", null, Colors.textSecondary, J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
        }
        return p_2.a;
    }
}
