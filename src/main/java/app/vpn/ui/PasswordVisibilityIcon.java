/*
 * Icon for a password field's visibility button. While the state is true it shows the hide icon
 * described as "Скрыть пароль"; otherwise it shows the show icon with "Показать пароль". Both are
 * tinted textSecondary.
 */
package app.vpn.ui;

import icons.AppIcons;
import app.theme.AppColors;

public final class PasswordVisibilityIcon implements r2.p_2 {
    public final H.p0<Boolean> visibleState;

    public PasswordVisibilityIcon(H.p0<Boolean> visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        // The icon is drawn unless the low two bits equal 2 and composer.m() is true; then only
        // composer.j() runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.m()) {
            H.s1_2 visible = this.visibleState;
            E.U_2.a(((Boolean) visible.getValue()).booleanValue() ? AppIcons.visibilityOff() : AppIcons.visibility(),
                    ((Boolean) visible.getValue()).booleanValue() ? "Скрыть пароль" : "Показать пароль", null,
                    AppColors.textSecondary, composer, 3072, 4);
        } else {
            composer.j();
        }
        return e2.p_2.a;
    }
}
