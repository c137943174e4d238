/*
 * Fills a hint card column with a title, an explanation and a button, choosing OpenVPN-file text
 * when isOvpn is true and active-plan text otherwise. The button's click action is a ClickAction
 * of kind 0 with the context as target, so pressing it opens the pricing page through that
 * context. The action object is kept by the composer and rebuilt only when the scope or context
 * check reports a change.
 */
package app.vpn.ui;

import android.content.Context;

import app.theme.AppColors;

public final class ImportHintCard implements o2.q_2 {
    public final boolean $isOvpn;
    public final Context $context;

    public ImportHintCard(Context context, boolean isOvpn) {
        this.$isOvpn = isOvpn;
        this.$context = context;
    }

    @Override
    public final Object h(Object o, Object o1, Object o3) {
        r.j_2 columnScope = (r.j_2) o;
        H.j_2 composer = (H.j_2) o1;
        int changed = ((Number) o3).intValue();
        int dirty;
        p2.l_2.f(columnScope, "$this$NeonCard");
        // When the bits under mask 6 are zero, 4 is ORed in if composer.B(columnScope) is true and
        // 2 otherwise; for example, changed 0 with B true gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.B(columnScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 19) == 18 && composer.m()) {
            composer.j();
            return b2.p_2.a;
        }
        boolean isOvpn = this.$isOvpn;
        String str = isOvpn ? "Нужен файл .ovpn" : "Нужен активный тариф";
        E.g1.b(str, null, AppColors.textPrimary, 0L, null, G0.l_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
        T.h_2.a_2 modifier = T.h_2.a_2.a;
        C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.c(modifier, 6));
        String str2 = isOvpn ? "Выбран способ подключения OpenVPN. Возьмите .ovpn в «Мои файлы .ovpn» в профиле — или переключитесь на ExampleNet в настройках." : "Кнопка подключения станет активной сразу после оплаты тарифа. Оформить можно на сайте provider.example.";
        E.g1.b(str2, null, AppColors.textSecondary, A1.l_2.n(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.c(modifier, 10));
        composer.C(454864249);
        // With dirty 4, (4 & 14) is 4, so scopeChanged is true and a new ClickAction is built.
        boolean scopeChanged = (dirty & 14) == 4;
        Context context = this.$context;
        boolean invalid = scopeChanged | composer.y(context);
        Object remembered = composer.s();
        if (invalid || remembered == H.j_2.a_2.a) {
            remembered = new ClickAction(columnScope, 0, context);
            composer.h(remembered);
        }
        o2.a_2 onClick = (o2.a_2) remembered;
        composer.f();
        float zero = 0;
        E.x_2.b(onClick, null, false, null, null, null, null, new r.E_2(zero, zero, zero, zero), null, ComposableSingletons.hintButtonContent, composer, 817889280, 382);
        return b2.p_2.a;
    }
}
