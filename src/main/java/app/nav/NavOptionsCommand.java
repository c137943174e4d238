/*
 * A Function1 whose kind decides both the argument type and the result. Kind 0 configures a t1.E_2
 * by passing 0 and PopUpToHexFormatter(0), which is how SecurityLogoutNavigate builds its options.
 * Kind 1 writes TRUE under PrefsStore.AUTO_SERVER through e on a k1.a_2. Any other kind formats a
 * Byte.
 */
package app.nav;

public final class NavOptionsCommand implements r2.Function1 {
    public final int kind;

    public NavOptionsCommand(int i) {
        this.kind = i;
    }

    @Override // r2.Function1
    public final java.lang.Object invoke(java.lang.Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                t1.E_2 navigate = (t1.E_2) obj;
                s2.Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                // PopUpToHexFormatter kind 0 sets the received object's a flag to true.
                navigate.a(0, new PopUpToHexFormatter(0));
                return e2.Unit.INSTANCE;
            case 1:
                k1.a_2 edit = (k1.a_2) obj;
                s2.Intrinsics.checkNotNullParameter(edit, "it");
                java.lang.Boolean boolValueOf = Boolean.TRUE;
                edit.e(app.vpn.settings.PrefsStore.AUTO_SERVER, boolValueOf);
                return e2.Unit.INSTANCE;
            default:
                java.lang.Object[] objArr = new java.lang.Object[1];
                java.lang.Byte bValueOf = (java.lang.Byte) obj;
                objArr[0] = bValueOf;
                // Unboxing throws on a null Byte before any formatting happens.
                bValueOf.byteValue();
                // %02x prints a Byte's two's-complement value as two lowercase hex digits; for
                // example, 10 gives "0a" and -1 gives "ff".
                return java.lang.String.format("%02x", java.util.Arrays.copyOf(objArr, 1));
        }
    }
}
