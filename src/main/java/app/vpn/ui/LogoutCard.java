/*
 * Builds one clickable, padded row on a rounded full-width background, showing the log-out label
 * in the danger color; a click goes to a callback built around the AccountModel.
 */
package app.vpn.ui;

import actions.ViewModelCallback;
import s0.A_2$a;
import s0.g_2$a_2$a;
import theme.AppColors;
import viewmodel.AccountModel;

/** Content of the NeonCard with the "log out" row. */
public final class LogoutCard implements r2.q_2 {
    /**
     * An AccountModel wrapped in ViewModelCallback with tag 2 to become the row's click action.
     */
    public final AccountModel onLogout;

    public LogoutCard(AccountModel onLogout) {
        this.onLogout = onLogout;
    }

    @Override // r2.q_2
    public final Object j(Object obj, Object obj2, Object obj3) {
        r.j_2 cardScope = (r.j_2) obj;
        H.j_2 composer = (H.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        s2.k_2.f(cardScope, "$this$NeonCard");
        // With changed = 16 and composer.m() true, only composer.j() runs; any other low-bit
        // pattern builds the row.
        if ((changed & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            // The full-width modifier is clipped to radius 12 and then given a background of color
            // A2.h_2.b(536825197) with shape a0.c0_2.a. The click and a padding of 14 are layered
            // on top of it.
            T.h_2 background = androidx.compose.foundation.a_2.b(A2.a_2.e(androidx.compose.foundation.layout.d_2.b(T.h_2.a_2.a, 1.0f), w.f_2.b(12)), A2.h_2.b(536825197), a0.c0_2.a);
            composer.B(-1235281009);
            boolean modelChanged = composer.y(this.onLogout);
            Object cached = composer.s();
            // The callback is rebuilt only when composer.y reports a different onLogout or the
            // slot still holds the sentinel; otherwise the cached one is reused.
            if (modelChanged || cached == H.j_2.a_2.a) {
                cached = new ViewModelCallback(2, this.onLogout);
                composer.g(cached);
            }
            composer.e();
            T.h_2 padded = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.b_2.c(background, false, null, (r2.a_2) cached, 7), 14);
            r.K_2 rowPolicy = r.I_2.a(r.b_2.d, T.b_2.a_2.j, composer, 6);
            int hash = composer.o();
            H.A0_2 locals = composer.F();
            T.h_2 materialized = T.g_2.c(composer, padded);
            s0.g_2.c_4.getClass();
            A_2$a constructor = s0.g_2.a_2.b_4;
            if (composer.z() == null) {
                A2.h_2.n();
                throw null;
            }
            composer.l();
            if (composer.D()) {
                composer.J(constructor);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, rowPolicy, s0.g_2.a_2.e);
            B0.J_2.p(composer, locals, s0.g_2.a_2.d_4);
            g_2$a_2$a setHash = s0.g_2.a_2.f;
            // The hash is stored only when composer.D() is true or the stored value differs.
            if (composer.D() || !s2.k_2.a(composer.s(), hash)) {
                C1.N_2.a(hash, composer, hash, setHash);
            }
            B0.J_2.p(composer, materialized, s0.g_2.a_2.c_4);
            E.i1_2.b("Выйти из аккаунта", null, AppColors.danger, 0L, null, G0.n_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
            // The single composer.r() matches the one row opened above.
            composer.r();
        }
        return e2.p_2.a;
    }
}
