package app.vpn.ui;

public final class ComposeRestartLambda implements o2.p_2 {
    public final String $label;
    public final boolean $enabled;
    public final o2.a_2 $onAction;
    public final int $$changed;

    public ComposeRestartLambda(String str, boolean z, o2.a_2 function0, int i) {
        this.$label = str;
        this.$enabled = z;
        this.$onAction = function0;
        this.$$changed = i;
    }

    @Override
    public final Object i(Object o, Object o1) {
        H.j_2 composer = (H.j_2) o;
        ((Integer) o1).intValue();
        int flags = H.v1_2.b(this.$$changed | 1);
        SecurityScreenKt.LoadingButton(this.$label, this.$enabled, this.$onAction, composer, flags);
        return b2.p_2.a;
    }
}
