/*
 * Sets the a flag of the given t1.K_2 to true; LoginNavOptionsInit passes this object.
 */
package app.nav;

public final class PopUpToInclusive implements r2.Function1 {
    @Override // r2.Function1
    public final java.lang.Object invoke(Object obj) {
        ((t1.K_2) obj).a = true;
        return e2.Unit.INSTANCE;
    }
}
