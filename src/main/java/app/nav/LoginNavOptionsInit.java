/*
 * Options builder that passes 0 and a PopUpToInclusive to a on the given t1.E_2.
 */
package app.nav;

public final class LoginNavOptionsInit implements r2.Function1 {
    @Override // r2.Function1
    public final java.lang.Object invoke(Object obj) {
        ((t1.E_2) obj).a(0, new PopUpToInclusive());
        return e2.Unit.INSTANCE;
    }
}
