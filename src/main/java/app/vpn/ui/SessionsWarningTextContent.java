/*
 * One shared, stateless instance that draws a fixed warning: every session will be closed,
 * including this device, and signing back in will need an e-mail and password. It only displays
 * the text and closes nothing itself.
 */
package app.vpn.ui;

public final class SessionsWarningTextContent implements r2.p_2<Object, Object, Object> {
    public static final SessionsWarningTextContent INSTANCE = new SessionsWarningTextContent();

    @Override
    public final Object k(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        int i = ((Number) obj2).intValue();
        // With i = 2 and composer.m() true, the code skips drawing, and every other combination
        // shows the full sentence.
        if ((i & 3) == 2 && composer.m()) {
            composer.j();
        } else {
            E.i1_2.b("Все сеансы будут закрыты, включая это устройство. Чтобы вернуться, понадобится e-mail и пароль.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return e2.p_2.a;
    }
}
