/*
 * Uses the same icon rule as PasswordVisibilityIcon: the hide icon labelled "Скрыть пароль" while
 * the state is true, else the show icon labelled "Показать пароль", both tinted textSecondary.
 */
package app.vpn.ui;

import icons.AppIcons;
import app.theme.AppColors;

public final class PasswordVisibilityToggleIcon implements r2.p_2 {
    public final H.p0<Boolean> visibleState;

    public PasswordVisibilityToggleIcon(H.p0<Boolean> visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        // The icon is passed over only when the low two bits equal 2 and composer.m() returns
        // true.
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
