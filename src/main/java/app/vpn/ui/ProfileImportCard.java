/*
 * Builds the content of a card for importing .ovpn profiles, called through h with a scope, a
 * composer and an int of change flags. Unless the flags and composer.m() cut it short, it lays out
 * a clickable row holding an icon and a column of two text lines, then an optional status line
 * after the row. The click handler is a SpeedtestClickHandler over the file picker, kept across
 * calls through composer.s() and composer.h(). The second text line follows $isEmbeddedEngine and
 * the status line follows $statusMessage.
 */
package app.vpn.ui;

import android.net.Uri;

import app.main.SpeedtestClickHandler;
import icons.AppIcons;
import s0.C_2$a;
import s0.g_2$a_2$a;
import s0.g_2$a_2$b;
import s0.g_2$a_2$c;
import s0.g_2$a_2$d;
import theme.AppColors;

public final class ProfileImportCard implements o2.q_2 {
    public final c.i_2<String[], Uri> $filePicker;
    /**
     * Read as a Boolean for the second text line; a value of any other type fails the cast.
     */
    public final H.r0_2 $isEmbeddedEngine;
    /**
     * A null value leaves out the status line and its spacer.
     */
    public final H.r0_2<String> $statusMessage;

    public ProfileImportCard(c.i_2 filePicker, H.r0_2 isEmbeddedEngine, H.r0_2 statusMessage) {
        this.$filePicker = filePicker;
        this.$isEmbeddedEngine = isEmbeddedEngine;
        this.$statusMessage = statusMessage;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        r.j_2 scope = (r.j_2) scopeArg;
        H.j_2 composer = (H.j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        p2.l_2.f(scope, "$this$NeonCard");
        // Bits 0 and 4 are tested together: flags 16 give 16, and when composer.m() also returns
        // true only composer.j() runs; flags 17 give 17 and the full card is built.
        if ((intValue & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            T.h_2.a_2 companion = T.h_2.a_2.a;
            T.h_2 modifierS = z2.G_2.s(androidx.compose.foundation.layout.d_2.b(companion, 1.0f), w.f_2.b(12.0f));
            composer.C(-2034588825);
            boolean filePickerChanged = composer.y(this.$filePicker);
            c.i_2<String[], Uri> launcher = this.$filePicker;
            Object remembered = composer.s();
            // A new handler is made only when the picker differs from the one seen before or
            // composer.s() returned H.j_2.a_2.a; otherwise the earlier handler is reused, so the
            // click target keeps the same instance across calls.
            if (filePickerChanged || remembered == H.j_2.a_2.a) {
                remembered = new SpeedtestClickHandler(2, launcher);
                composer.h(remembered);
            }
            composer.f();
            T.h_2 modifierC = androidx.compose.foundation.b_2.b(modifierS, false, null, (o2.a_2) remembered, 7);
            T.h_2 modifierQ = androidx.compose.foundation.layout.c_2.h(modifierC, 0.0f, 8.0f, 1);
            T.d_2.b_2 verticalAlignment = T.b_2.a_2.k;
            r.K_2 rowMeasurePolicy = r.I_2.a(r.b_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.o();
            H.B0_2 localMap = composer.F();
            T.h_2 rowModifier = T.g_2.c(composer, modifierQ);
            s0.g_2.c_4.getClass();
            C_2$a nodeFactory = s0.g_2.a_2.b_4;
            // If composer.A() returns null, A1.l_2.q() is called and a NullPointerException is
            // thrown, so no row is started.
            if (composer.A() == null) {
                A1.l_2.q();
                throw null;
            }
            composer.l();
            if (composer.E()) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            g_2$a_2$b setMeasurePolicy = s0.g_2.a_2.e;
            A1.l_2.w(composer, rowMeasurePolicy, setMeasurePolicy);
            g_2$a_2$d setLocalMap = s0.g_2.a_2.d_4;
            A1.l_2.w(composer, localMap, setLocalMap);
            g_2$a_2$a setKeyHash = s0.g_2.a_2.f;
            // The key hash is written only when composer.E() is true or the value from
            // composer.s() is not equal to keyHash; the column repeats this test with its own
            // hash.
            if (composer.E() || !p2.l_2.a(composer.s(), Integer.valueOf(keyHash))) {
                I1.k_2.b(keyHash, composer, keyHash, setKeyHash);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            A1.l_2.w(composer, rowModifier, setModifier);
            g0.d_2 icon = (g0.d_2) AppIcons.importIcon.getValue();
            long tint = AppColors.accent;
            E.Q_2.a(icon, null, androidx.compose.foundation.layout.d_2.h(companion, 20), tint, composer, 3504, 0);
            C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.k(12.0f));
            r.i_2 columnMeasurePolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, composer, 0);
            int keyHash2 = composer.o();
            H.B0_2 localMap2 = composer.F();
            T.h_2 columnModifier = T.g_2.c(composer, companion);
            if (composer.A() == null) {
                A1.l_2.q();
                throw null;
            }
            composer.l();
            if (composer.E()) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            A1.l_2.w(composer, columnMeasurePolicy, setMeasurePolicy);
            A1.l_2.w(composer, localMap2, setLocalMap);
            if (composer.E() || !p2.l_2.a(composer.s(), Integer.valueOf(keyHash2))) {
                I1.k_2.b(keyHash2, composer, keyHash2, setKeyHash);
            }
            A1.l_2.w(composer, columnModifier, setModifier);
            E.g1.b("Импорт .ovpn", null, AppColors.textPrimary, A1.l_2.n(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            // True selects the text saying the profile is loaded and the built-in OpenVPN 3 is in
            // use; false selects the text saying the profile is enabled as a fallback transport in
            // the app.
            E.g1.b(((Boolean) this.$isEmbeddedEngine.getValue()).booleanValue() ? "Профиль загружен — используется встроенный OpenVPN 3" : "Профиль включается как резервный транспорт в приложении", null, AppColors.textSecondary, A1.l_2.n(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // One call for each of the column and row sequences begun above, in reverse order, so
            // the status text is emitted after both.
            composer.r();
            composer.r();
            H.s1_2 status = this.$statusMessage;
            if (status.getValue() != null) {
                C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.c(companion, 8.0f));
                String str = (String) status.getValue();
                // The value is read a second time here, so if it turned null after the check
                // above, an empty string is shown instead of passing null on.
                if (str == null) {
                    str = "";
                }
                E.g1.b(str, null, AppColors.highlight, A1.l_2.n(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
        }
        return b2.p_2.a;
    }
}
