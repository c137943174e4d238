/*
 * Kind 0 sets the a flag of a t1.K_2 to true on behalf of NavOptionsLambda(0). Any other kind maps
 * an AppEntry to its packageName. Both kinds throw on a null argument before doing anything else.
 */
package app.nav;

public final class PopUpToLambda implements r2.Function1 {
    public final int kind;

    public PopUpToLambda(int i) {
        this.kind = i;
    }

    @Override // r2.Function1
    public final java.lang.Object invoke(java.lang.Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                t1.K_2 popUpTo = (t1.K_2) obj;
                s2.Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.a = true;
                return e2.Unit.INSTANCE;
            default:
                app.vpn.AppEntry it = (app.vpn.AppEntry) obj;
                s2.Intrinsics.checkNotNullParameter(it, "it");
                return it.packageName;
        }
    }
}
