/*
 * Kind 0 sets the a flag of a t1.K_2 to true; NavOptionsCommand(0) hands it on. Any other kind
 * turns a Byte into two lowercase hex digits.
 */
package app.nav;

public final class PopUpToHexFormatter implements r2.Function1 {
    public final int kind;

    public PopUpToHexFormatter(int i) {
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
                java.lang.Object[] objArr = new java.lang.Object[1];
                java.lang.Byte bValueOf = (java.lang.Byte) obj;
                objArr[0] = bValueOf;
                bValueOf.byteValue();
                // The range is -128 to 127, so the output is always two digits; for example, -128
                // gives "80" and 127 gives "7f".
                return java.lang.String.format("%02x", java.util.Arrays.copyOf(objArr, 1));
        }
    }
}
