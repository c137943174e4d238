/*
 * Stores the arguments for one SearchFieldKt.SearchField call (an InputViewModel, the query text,
 * an enabled flag, a placeholder and a label) and passes them through when k runs.
 */
package app.vpn.ui;

import app.ui2.InputViewModel;

public final class SearchFieldContent implements r2.p_2 {
    public final InputViewModel state;
    public final String query;
    public final boolean enabled;
    public final String placeholder;
    public final String label;
    public final int changedFlags;

    public SearchFieldContent(InputViewModel state, String query, boolean enabled, String placeholder, String label, int changedFlags) {
        this.state = state;
        this.query = query;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        H.j_2 $composer = (H.j_2) p1;
        ((Integer) p2).intValue();
        // Setting bit 0 first means stored flags of 0 reach A.b_2.u as 1.
        int changed = A.b_2.u(this.changedFlags | 1);
        SearchFieldKt.SearchField(state, query, enabled, placeholder, label, $composer, changed);
        return e2.p_2.a;
    }
}
