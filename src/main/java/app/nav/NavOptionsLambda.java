/*
 * Kind 0 configures a t1.E_2 by passing "login" and a PopUpToLambda(0) to b; LoginNavigator uses
 * this when moving to "home". Any other kind sets a to true on a t1.K_2.
 */
package app.nav;

public final class NavOptionsLambda implements r2.Function1 {
    public final int kind;

    public NavOptionsLambda(int i) {
        this.kind = i;
    }

    @Override // r2.Function1
    public final java.lang.Object invoke(java.lang.Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                t1.E_2 navigate = (t1.E_2) obj;
                s2.Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                navigate.b("login", new PopUpToLambda(0));
                return e2.Unit.INSTANCE;
            default:
                t1.K_2 popUpTo = (t1.K_2) obj;
                s2.Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.a = true;
                return e2.Unit.INSTANCE;
        }
    }
}
