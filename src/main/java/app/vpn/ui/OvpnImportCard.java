/*
 * Renders the body of a card for importing an .ovpn file. The body is a row holding an icon, a
 * spacer and a two-line column with a title and a subtitle, followed by an optional status line.
 * Each call to j first checks the change mask, then emits nodes in a fixed order: it opens the
 * row, adds the icon and spacer, opens the column, adds both texts, closes both sequences, then
 * adds the status text. The row's modifier carries a FilePickAction built from the stored
 * launcher. The two H.p0 fields are only read here, on every rendering pass.
 */
package app.vpn.ui;


import app.nav.FilePickAction;
import icons.AppIcons;
import theme.AppColors;
import s0.A_2$a;
import s0.g_2$a_2$a;

public final class OvpnImportCard implements r2.q_2 {
    public final c.i_2 $launcher;
    public final H.p0<String> $statusMessage;
    public final H.p0 $useEmbeddedEngine;

    /**
     * The second argument is stored as $useEmbeddedEngine and the third as $statusMessage. That is
     * the reverse of the field declaration order, so callers must pass the engine flag before the
     * message.
     */
    public OvpnImportCard(c.i_2 launcher, H.p0 state, H.p0 state2) {
        this.$launcher = launcher;
        this.$useEmbeddedEngine = state;
        this.$statusMessage = state2;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        r.j_2 neonCardScope = (r.j_2) obj;
        H.j_2 composer = (H.j_2) obj2;
        // Example of the mask test: i = 16 gives 16 & 17 = 16, so the body is skipped only when
        // composer.m() also returns true. With i = 0 or i = 17 the result never equals 16, so the
        // card always renders.
        int i = ((Number) obj3).intValue();
        s2.k_2.f(neonCardScope, "$this$NeonCard");
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((i & 17) != 16 || !composer.m()) {
            T.h_2.a_2 companion = T.h_2.a_2.a;
            T.h_2 clippedModifier = A2.a_2.e(androidx.compose.foundation.layout.d_2.b(companion, 1.0f), w.f_2.b(12.0f));
            c.i_2 launcher = this.$launcher;
            composer.B(-2034506425);
            boolean launcherChanged = composer.y(launcher);
            // On a first pass composer.s() yields the H.j_2.a_2.a marker, which also forces a new
            // FilePickAction(2, launcher). The composer.B and composer.e calls bracket this
            // lookup.
            Object clickAction = composer.s();
            // Remembered click handler, recreated only when the launcher changes
            if (launcherChanged || clickAction == H.j_2.a_2.a) {
                clickAction = new FilePickAction(2, launcher);
                composer.g(clickAction);
            }
            composer.e();
            // The FilePickAction is attached to the clipped modifier, and that result is then
            // passed to c_2.h, so the row's final modifier carries the click.
            T.h_2 rowModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.b_2.c(clippedModifier, false, null, (kotlin.jvm.functions.Function0) clickAction, 7), 0.0f, 8.0f, 1);
            T.d_2.b_2 verticalAlignment = T.b_2.a_2.k;
            r.K_2 rowMeasurePolicy = r.I_2.a(r.b_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.o();
            H.A0_2 rowLocals = composer.F();
            T.h_2 rowMaterialized = T.g_2.c(composer, rowModifier);
            s0.g_2.c_4.getClass();
            A_2$a nodeFactory = s0.g_2.a_2.b_4;
            // If composer.z() returns null, A2.h_2.n() runs and then throw null raises a
            // NullPointerException, so none of the nodes below are emitted.
            if (composer.z() == null) {
                A2.h_2.n();
                throw null;
            }
            composer.l();
            // composer.D() chooses between J(nodeFactory) and G(). The same test gates C1.N_2.a
            // below, which also runs when the stored value differs from rowKeyHash.
            if (composer.D()) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, rowMeasurePolicy, s0.g_2.a_2.e);
            B0.J_2.p(composer, rowLocals, s0.g_2.a_2.d_4);
            g_2$a_2$a keyHashSetter = s0.g_2.a_2.f;
            if (composer.D() || !s2.k_2.a(composer.s(), Integer.valueOf(rowKeyHash))) {
                C1.N_2.a(rowKeyHash, composer, rowKeyHash, keyHashSetter);
            }
            B0.J_2.p(composer, rowMaterialized, s0.g_2.a_2.c_4);
            g0.d_2 icon = (g0.d_2) AppIcons.importIcon.getValue();
            long tint = AppColors.accent;
            E.U_2.a(icon, null, androidx.compose.foundation.layout.d_2.h(companion, 20), tint, composer, 3504, 0);
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.k(12.0f));
            // The column is opened inside the row after the icon and the 12-unit spacer. It reuses
            // the nodeFactory and keyHashSetter fetched for the row.
            r.i_2 columnMeasurePolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, composer, 0);
            int columnKeyHash = composer.o();
            H.A0_2 columnLocals = composer.F();
            T.h_2 columnMaterialized = T.g_2.c(composer, companion);
            if (composer.z() == null) {
                A2.h_2.n();
                throw null;
            }
            composer.l();
            if (composer.D()) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, columnMeasurePolicy, s0.g_2.a_2.e);
            B0.J_2.p(composer, columnLocals, s0.g_2.a_2.d_4);
            if (composer.D() || !s2.k_2.a(composer.s(), Integer.valueOf(columnKeyHash))) {
                C1.N_2.a(columnKeyHash, composer, columnKeyHash, keyHashSetter);
            }
            B0.J_2.p(composer, columnMaterialized, s0.g_2.a_2.c_4);
            E.i1_2.b("Импорт .ovpn", null, AppColors.textPrimary, B0.J_2.h(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            // The subtitle is one of two fixed strings chosen by $useEmbeddedEngine. The value is
            // unboxed with booleanValue(), so it must be a non-null Boolean whenever the card
            // renders.
            E.i1_2.b(((Boolean) this.$useEmbeddedEngine.getValue()).booleanValue() ? "Профиль загружен — используется встроенный OpenVPN 3" : "Профиль включается как резервный транспорт в приложении", null, AppColors.textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // There is one composer.r() for each node sequence opened above, column first and then
            // row. This order places the status block below after the row, not inside it.
            composer.r();
            composer.r();
            H.s1_2 state = this.$statusMessage;
            // The status text and its 8-unit spacer appear only for a non-null message. The value
            // is read again, and a null there maps to an empty text.
            if ((String) state.getValue() != null) {
                C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(companion, 8.0f));
                String value = (String) state.getValue();
                E.i1_2.b(value == null ? "" : value, null, AppColors.highlight, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
        } else {
            composer.j();
        }
        return e2.p_2.a;
    }
}
