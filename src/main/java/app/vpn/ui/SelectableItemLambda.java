/*
 * Two-argument callback that casts its first argument to H.j_2 and calls
 * DiagnosticsScreenKt.InfoRow with the captured title and subtitle, then returns b2.p_2.a.
 */
package app.vpn.ui;

public final class SelectableItemLambda implements o2.p_2 {
    public final String title;
    public final String subtitle;
    public final int changed;

    public SelectableItemLambda(int changed, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        H.j_2 $composer = (H.j_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the value goes through H.v1_2.b, so a captured changed of 6 is
        // passed on as 7.
        int $changed = H.v1_2.b(this.changed | 1);
        DiagnosticsScreenKt.InfoRow(this.title, this.subtitle, $composer, $changed);
        return b2.p_2.a;
    }
}
