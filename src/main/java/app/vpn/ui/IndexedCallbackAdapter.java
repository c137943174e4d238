/*
 * Calls the wrapped $onConfirm callback's b() once and then returns b2.p_2.a; variant 0 and every
 * other variant make that same single call.
 */
package app.vpn.ui;

public final class IndexedCallbackAdapter implements o2.a_2 {
    public final int variant;

    public final o2.a_2 $onConfirm;

    public IndexedCallbackAdapter(o2.a_2 function0, int i) {
        this.variant = i;
        this.$onConfirm = function0;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                this.$onConfirm.b();
                return b2.p_2.a;
            default:
                this.$onConfirm.b();
                return b2.p_2.a;
        }
    }
}
