/*
 * Trailing button for a password field. The click action and the icon share one visibleState, so
 * pressing the button inverts it and the icon redraws with the new value.
 */
package app.vpn.ui;


public final class PasswordToggleField implements r2.p_2 {
    public final H.p0<Boolean> visibleState;

    public PasswordToggleField(H.p0<Boolean> visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.m()) {
            composer.B(936551906);
            Object rememberedValue = composer.s();
            Object empty = H.j_2.a_2.a;
            H.p0<Boolean> visibleState2 = visibleState;
            // Created once per slot as ToggleAction2 kind 0 and never rebuilt, because only the
            // empty marker is checked. The instance keeps the visibleState it was first given.
            if (rememberedValue == empty) {
                rememberedValue = new ToggleAction2(0, visibleState2);
                composer.g(rememberedValue);
            }
            r2.a_2 onClick = (r2.a_2) rememberedValue;
            composer.e();
            E.T_2.a(onClick, null, false, null, null,
                    P.b_2.b(250110711, new PasswordVisibilityIcon(visibleState2), composer), composer, 196614);
        } else {
            composer.j();
        }
        return e2.p_2.a;
    }
}
