/*
 * Renders the resend button's label from a seconds holder: a countdown in the secondary color
 * while the count is above zero, and a fixed resend prompt in the accent color once it is zero or
 * below.
 */
package app.vpn.ui;

import app.theme.AppColors;

public final class ResendButtonLabel implements r2.q_2<Object, Object, Object, Object> {
    public final H.p0 $resendSeconds$delegate;

    public ResendButtonLabel(H.p0 resendSeconds) {
        this.$resendSeconds$delegate = resendSeconds;
    }

    @Override
    public final Object j(Object o, Object o1, Object o3) {
        r.L_2 textButton = (r.L_2) o;
        H.j_2 composer = (H.j_2) o1;
        int changed = ((Number) o3).intValue();
        s2.k_2.f(textButton, "$this$TextButton");
        if ((changed & 17) == 16 && composer.m()) {
            composer.j();
            return e2.p_2.a;
        }
        H.s1_2 secondsState = this.$resendSeconds$delegate;
        // Each test reads the holder again, so the text and the color rest on separate reads of
        // the same value.
        String str = ((Number) secondsState.getValue()).intValue() > 0 ? B.z_2.b(((Number) secondsState.getValue()).intValue(), "Отправить снова через ", " с") : "Отправить код ещё раз";
        long color = ((Number) secondsState.getValue()).intValue() > 0 ? AppColors.textSecondary : AppColors.accent;
        E.i1_2.b(str, null, color, B0.J_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        return e2.p_2.a;
    }
}
