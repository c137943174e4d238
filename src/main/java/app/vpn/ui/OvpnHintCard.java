/*
 * Composable card body shown in place of the connect action: it draws a bold heading and an
 * explanatory paragraph, both chosen by hasOvpn, and then a button that opens the pricing page.
 * The button's OpenPricingAction is remembered in the composer and rebuilt only when the card
 * scope or the context changes.
 */
package app.vpn.ui;

import android.content.Context;

import theme.AppColors;

public final class OvpnHintCard implements r2.q_2 {
    public final boolean hasOvpn;
    public final Context context;

    public OvpnHintCard(Context context, boolean z) {
        this.hasOvpn = z;
        this.context = context;
    }

    @Override
    public final Object j(Object column, Object composer, Object intValue) {
        r.j_2 neonCard = (r.j_2) column;
        H.j_2 heart = (H.j_2) composer;
        int changed = ((Number) intValue).intValue();
        s2.k_2.f(neonCard, "$this$NeonCard");
        // If the caller left the scope's change bits undetermined, they are worked out here by
        // comparing the scope with the composer's stored value.
        int __changed = (changed & 6) == 0 ? changed | (heart.A(neonCard) ? 4 : 2) : changed;
        // When no argument changed and the composer allows skipping, the earlier output is kept
        // and nothing below runs.
        if ((__changed & 0x13) == 18 && heart.m()) {
            heart.j();
        } else {
            boolean hasOvpn = this.hasOvpn;
            // With hasOvpn the heading asks for a .ovpn file; otherwise it asks for an active
            // plan.
            String buildNoServerMessage = hasOvpn ? "Нужен файл .ovpn"
                    : "Нужен активный тариф";
            E.i1_2.b(buildNoServerMessage, null, AppColors.TextPrimary, 0L, null, G0.n_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, heart,
                    196992, 0, 131034);
            T.h_2.a_2 modifier = T.h_2.a_2.a;
            C2.f_2.a(heart, androidx.compose.foundation.layout.d_2.c(modifier, 6));
            // The paragraph points either to the profile's .ovpn files or to paying for a plan on
            // the website.
            String buildPasswordResetRequestMessage = hasOvpn
                    ? "Выбран способ подключения OpenVPN. Возьмите .ovpn в «Мои файлы .ovpn» в профиле — или переключитесь на Orbit Link в настройках."
                    : "Кнопка подключения станет активной сразу после оплаты тарифа. Оформить можно на сайте orbitlink.example.";
            E.i1_2.b(buildPasswordResetRequestMessage, null, AppColors.TextSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    heart, 3456, 0, 131058);
            C2.f_2.a(heart, androidx.compose.foundation.layout.d_2.c(modifier, 10));
            heart.B(454868505);
            // The cached click action is rebuilt when the scope changed or the context differs
            // from the remembered one; otherwise the same instance is reused across
            // recompositions.
            boolean z = (__changed & 0xe) == 4;
            Context context = this.context;
            boolean invalid = z | heart.y(context);
            Object cached = heart.s();
            if (invalid || cached == H.j_2.a_2.a) {
                cached = new OpenPricingAction(neonCard, context);
                heart.g(cached);
            }
            r2.a_2 onClick = (r2.a_2) cached;
            heart.e();
            float padding = 0;
            // Zero content padding on every side; the label comes from the shared tariffsButton
            // lambda.
            E.x_2.b(onClick, null, false, null, null, null, null, new r.E_2(padding, padding, padding, padding), null, VpnComposableLambdas.tariffsButton, heart, 817889280, 382);
        }
        return e2.p_2.a;
    }
}
