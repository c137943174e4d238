/*
 * Renders a logout block: a notice text, a 10-unit spacer and a filled, clickable row labelled
 * with a danger-coloured word. Clicking the row runs the stored $onLogout callback through an
 * ActionWrapper. j emits these nodes in that order and closes the single row sequence with one
 * composer.r().
 */
package app.vpn.ui;

import theme.AppColors;
import s0.A_2$a;
import s0.g_2$a_2$a;

public final class LogoutCard2 implements r2.q_2 {
    /**
     * The callback is never called directly here. It reaches the UI only through the ActionWrapper
     * built in j.
     */
    public final kotlin.jvm.functions.Function0 $onLogout;

    public LogoutCard2(kotlin.jvm.functions.Function0 function0) {
        this.$onLogout = function0;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        r.j_2 neonCardScope = (r.j_2) obj;
        H.j_2 composer = (H.j_2) obj2;
        int i = ((Number) obj3).intValue();
        s2.k_2.f(neonCardScope, "$this$NeonCard");
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((i & 17) != 16 || !composer.m()) {
            E.i1_2.b("Выход из аккаунта удалит токены и сохранённые ключи с устройства.", null, AppColors.textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            T.h_2.a_2 companion = T.h_2.a_2.a;
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(companion, 10));
            // f = 12 feeds w.f_2.b for the shape passed to A2.a_2.e. The fill colour comes from
            // A2.h_2.b with a fixed int, combined with a0.c0_2.a.
            float f = 12;
            T.h_2 backgroundModifier = androidx.compose.foundation.a_2.b(A2.a_2.e(androidx.compose.foundation.layout.d_2.b(companion, 1.0f), w.f_2.b(f)), A2.h_2.b(536825197), a0.c0_2.a);
            composer.B(-2034453552);
            // If composer.A($onLogout) reports true, or composer.s() returns the H.j_2.a_2.a
            // marker, a fresh ActionWrapper(function0, 1) is built. Otherwise the earlier wrapper
            // is reused, so a callback that stays the same keeps one click handler.
            boolean onLogoutChanged = composer.A(this.$onLogout);
            kotlin.jvm.functions.Function0 function0 = this.$onLogout;
            Object clickAction = composer.s();
            // Remembered click handler, recreated only when the callback changes
            if (onLogoutChanged || clickAction == H.j_2.a_2.a) {
                clickAction = new ActionWrapper(function0::invoke, 1);
                composer.g(clickAction);
            }
            composer.e();
            // The click action is attached to backgroundModifier before c_2.f is applied with 14,
            // so the whole filled area carries the click.
            T.h_2 buttonModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.b_2.c(backgroundModifier, false, null, (r2.a_2) clickAction, 7), 14);
            T.d_2.b_2 verticalAlignment = T.b_2.a_2.j;
            r.K_2 rowMeasurePolicy = r.I_2.a(r.b_2.d, verticalAlignment, composer, 6);
            int rowKeyHash = composer.o();
            H.A0_2 rowLocals = composer.F();
            T.h_2 rowMaterialized = T.g_2.c(composer, buttonModifier);
            s0.g_2.c_4.getClass();
            A_2$a nodeFactory = s0.g_2.a_2.b_4;
            if (composer.z() == null) {
                A2.h_2.n();
                throw null;
            }
            composer.l();
            if (composer.D()) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, rowMeasurePolicy, s0.g_2.a_2.e);
            B0.J_2.p(composer, rowLocals, s0.g_2.a_2.d_4);
            g_2$a_2$a keyHashSetter = s0.g_2.a_2.f;
            if (composer.D() || !s2.k_2.a(composer.s(), Integer.valueOf(rowKeyHash))) {
                C1.N_2.a(rowKeyHash, composer, rowKeyHash, keyHashSetter);
            }
            B0.J_2.p(composer, rowMaterialized, s0.g_2.a_2.c_4);
            // The label is the row's only child, and the single composer.r() after it closes the
            // row opened above.
            E.i1_2.b("Выйти", null, AppColors.danger, 0L, null, G0.n_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
            composer.r();
        } else {
            composer.j();
        }
        return e2.p_2.a;
    }
}
