/*
 * Renders the password-visibility toggle icon, choosing the visibility-off or visibility icon and
 * the matching label from the current value of passwordVisible, tinted with the secondary text
 * color.
 */
package app.vpn.ui;

import icons.AppIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.IconViews;
import runtime.ComposeContext;
import runtime.WritableState;
import theme.AppColors;

public final class PasswordToggleIconB implements Function2 {
    public final WritableState<Boolean> passwordVisible;

    public PasswordToggleIconB(WritableState<Boolean> passwordVisible) {
        this.passwordVisible = passwordVisible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // Recomposition is skipped only if the changed value masked with 3 equals 2 and the
        // composer is skipping; e.g. 6 & 3 = 2 can skip, 3 & 3 = 3 cannot.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            WritableState<Boolean> state = this.passwordVisible;
            IconViews.icon(((Boolean) state.getValue()).booleanValue() ? AppIcons.visibilityOff() : AppIcons.visibility(), ((Boolean) state.getValue()).booleanValue() ? "\u0421\u043a\u0440\u044b\u0442\u044c \u043f\u0430\u0440\u043e\u043b\u044c" : "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u043f\u0430\u0440\u043e\u043b\u044c", null, AppColors.textSecondary, composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
