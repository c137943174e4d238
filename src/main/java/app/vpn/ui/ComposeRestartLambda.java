/*
 * Re-invokes SecurityScreenKt.LoadingButton with the label, enabled flag, action and changed bits
 * captured at construction, when called with an H.j_2 composer and an Integer.
 */
package app.vpn.ui;

public final class ComposeRestartLambda implements r2.p_2<Object, Object, Object> {
    public final String $label;
    public final boolean $enabled;
    public final r2.a_2 $onAction;
    public final int $$changed;

    public ComposeRestartLambda(String str, boolean z, r2.a_2 function0, int i) {
        this.$label = str;
        this.$enabled = z;
        this.$onAction = function0;
        this.$$changed = i;
    }

    @Override
    public final Object k(Object o, Object o1) {
        H.j_2 composer = (H.j_2) o;
        ((Integer) o1).intValue();
        // The captured changed value has its lowest bit set before it goes through
        // updateChangedFlags. The Integer argument is cast but not otherwise used.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SecurityScreenKt.LoadingButton(this.$label, this.$enabled, this.$onAction, composer, flags);
        return e2.p_2.a;
    }
}
