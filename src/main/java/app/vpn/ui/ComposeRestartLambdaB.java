/*
 * Re-invokes SecurityScreenKt.SelectableCard with the captured label, the enabled and dangerous
 * flags, the T.h_2 value, the click action and both changed values, when called with an H.j_2
 * composer.
 */
package app.vpn.ui;

public final class ComposeRestartLambdaB implements r2.p_2<Object, Object, Object> {
    public final String $label;
    public final boolean $enabled;
    public final boolean $dangerous;
    public final T.h_2 $shape;
    public final r2.a_2 $onClick;
    public final int $$changed;
    public final int $$changed1;

    public ComposeRestartLambdaB(String str, boolean z, boolean z2, T.h_2 modifier, r2.a_2 function0, int i, int i2) {
        this.$label = str;
        this.$enabled = z;
        this.$dangerous = z2;
        this.$shape = modifier;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object k(Object o, Object o1) {
        H.j_2 composer = (H.j_2) o;
        ((Integer) o1).getClass();
        // Only the first changed value gets bit 1 set and goes through updateChangedFlags;
        // $$changed1 is passed to SelectableCard unchanged.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SecurityScreenKt.SelectableCard(this.$label, this.$enabled, this.$dangerous, this.$shape, this.$onClick, composer, flags, this.$$changed1);
        return e2.p_2.a;
    }
}
