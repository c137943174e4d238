/*
 * Builds the card body as three clickable rows stacked one under another, with 2-unit spacers
 * between them: a connection test row, a log-and-report row and an update row. Each row is built
 * the same way: a full-width clipped modifier is made clickable with a cached callback, and the
 * row holds a leading icon, a two-line text column and a trailing chevron. The first two rows wrap
 * their stored Function0 in ReconnectHandler. The third wraps the view model, the context and the
 * update state in ConnectButtonAction. The update row's labels are read from updateState and
 * appVersionState each time the body is built.
 */
package app.vpn.ui;

import android.content.Context;

import app.main.ReconnectHandler;
import app.ui2.AppViewModel;

import icons.AppIcons;
import s0.A_2$a;
import s0.g_2$a_2$a;
import s0.g_2$a_2$b;
import s0.g_2$a_2$c;
import s0.g_2$a_2$d;
import theme.AppColors;
import app.support.UpdateInfo;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Content of the NeonCard with the connection test, log report and update rows. */
public final class DiagnosticsCard implements r2.q_2 {
    /**
     * Wrapped in a ReconnectHandler with tag 1 and attached as the click action of the connection
     * test row.
     */
    public final Function0 onTestConnection;
    /**
     * Wrapped the same way as onTestConnection and attached to the second row, the one carrying
     * the log and report labels.
     */
    public final Function0 onCheckUpdates;
    /**
     * When its value is non-null, it is cast to UpdateInfo and supplies the version name for the
     * update row title; it is also handed to ConnectButtonAction.
     */
    public final H.p0 updateState;
    /**
     * First input to ConnectButtonAction; a change reported by composer.y forces that action to be
     * rebuilt.
     */
    public final AppViewModel updateHandler;
    /**
     * Second input to ConnectButtonAction, checked with composer.y in the same way as
     * updateHandler.
     */
    public final Context context;
    /**
     * A non-null String value replaces the fixed fallback line under the update row title.
     */
    public final H.p0 appVersionState;

    /**
     * Stores the six inputs unchanged; none of them is checked for null here.
     */
    public DiagnosticsCard(Function0 onTestConnection, Function0 onCheckUpdates, H.p0 updateState, AppViewModel updateHandler, Context context, H.p0 appVersionState) {
        this.onTestConnection = onTestConnection;
        this.onCheckUpdates = onCheckUpdates;
        this.updateState = updateState;
        this.updateHandler = updateHandler;
        this.context = context;
        this.appVersionState = appVersionState;
    }

    @Override // r2.q_2
    public final Object j(Object obj, Object obj2, Object obj3) {
        r.j_2 cardScope = (r.j_2) obj;
        H.j_2 composer = (H.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        s2.k_2.f(cardScope, "$this$NeonCard");
        // Skip test with worked values: changed = 16 gives 16 & 17 = 16, so only composer.j() runs
        // if composer.m() is also true. changed = 17 or 0 gives 17 or 0, so the full body is
        // built.
        if ((changed & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            T.h_2.a_2 companion = T.h_2.a_2.a;
            T.h_2 fillWidth = androidx.compose.foundation.layout.d_2.b(companion, 1.0f);
            // Used both as the clip radius of every row and as the width of the spacer between
            // each icon and its text, so changing it moves both.
            float corner = 12;
            T.h_2 testClip = A2.a_2.e(fillWidth, w.f_2.b(corner));
            // The cached-action lookup sits between composer.B with a row-specific integer and
            // composer.e(). Each of the three rows uses its own integer.
            composer.B(-2034658505);
            Function0 testClick = onTestConnection;
            boolean testChanged = composer.A(testClick);
            Object testCached = composer.s();
            Object empty = H.j_2.a_2.a;
            // A new handler is built only when composer.A reports a different onTestConnection or
            // the slot still holds the sentinel H.j_2.a_2.a. Otherwise the object from
            // composer.s() is reused, so the row keeps one handler instance across passes.
            if (testChanged || testCached == empty) {
                testCached = new ReconnectHandler(1, testClick);
                composer.g(testCached);
            }
            r2.a_2 testAction = (r2.a_2) testCached;
            composer.e();
            T.h_2 testClickable = androidx.compose.foundation.b_2.c(testClip, false, null, testAction, 7);
            // Vertical padding of 10 for all three rows; the horizontal padding argument is 0.
            float vertical = 10;
            T.h_2 testRow = androidx.compose.foundation.layout.c_2.h(testClickable, 0.0f, vertical, 1);
            T.d_2.b_2 centerVertically = T.b_2.a_2.k;
            r.b_2$j start = r.b_2.a;
            // Row policy with start arrangement and vertically centered children; the same policy
            // is built again for the other two rows.
            r.K_2 testRowPolicy = r.I_2.a(start, centerVertically, composer, 48);
            int hash1 = composer.o();
            H.A0_2 locals1 = composer.F();
            T.h_2 materialized1 = T.g_2.c(composer, testRow);
            s0.g_2.c_4.getClass();
            A_2$a constructor = s0.g_2.a_2.b_4;
            // Every layout node here is opened with the same steps: read composer.o(),
            // composer.F() and the materialized modifier. Then throw after A2.h_2.n() if
            // composer.z() is null, call l(), then J(constructor) when D() is true or G()
            // otherwise. Finally store the policy, locals, hash and modifier through B0.J_2.p.
            if (composer.z() == null) {
                A2.h_2.n();
                throw null;
            }
            composer.l();
            if (composer.D()) {
                composer.J(constructor);
            } else {
                composer.G();
            }
            g_2$a_2$b setPolicy = s0.g_2.a_2.e;
            B0.J_2.p(composer, testRowPolicy, setPolicy);
            g_2$a_2$d setLocals = s0.g_2.a_2.d_4;
            B0.J_2.p(composer, locals1, setLocals);
            g_2$a_2$a setHash = s0.g_2.a_2.f;
            // The hash is written only when composer.D() is true or the value from composer.s()
            // differs from hash1, so an equal stored hash is left as it is.
            if (composer.D() || !s2.k_2.a(composer.s(), hash1)) {
                C1.N_2.a(hash1, composer, hash1, setHash);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            B0.J_2.p(composer, materialized1, setModifier);
            r.M_2 rowScope = r.M_2.a;
            g0.d_2 testIcon = (g0.d_2) AppIcons.testIcon.getValue();
            long accent = AppColors.accent;
            float iconSize = 20;
            E.U_2.a(testIcon, null, androidx.compose.foundation.layout.d_2.h(companion, iconSize), accent, composer, 3504, 0);
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.k(corner));
            T.h_2 testWeighted = rowScope.b(companion, 1.0f, true);
            r.b_2$k top = r.b_2.c;
            T.d_2.a_2 startAlign = T.b_2.a_2.l;
            r.i_2 testColumnPolicy = r.g_2.a(top, startAlign, composer, 0);
            int hash2 = composer.o();
            H.A0_2 locals2 = composer.F();
            T.h_2 materialized2 = T.g_2.c(composer, testWeighted);
            if (composer.z() == null) {
                A2.h_2.n();
                throw null;
            }
            composer.l();
            if (composer.D()) {
                composer.J(constructor);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, testColumnPolicy, setPolicy);
            B0.J_2.p(composer, locals2, setLocals);
            if (composer.D() || !s2.k_2.a(composer.s(), hash2)) {
                C1.N_2.a(hash2, composer, hash2, setHash);
            }
            B0.J_2.p(composer, materialized2, setModifier);
            long textPrimary = AppColors.textPrimary;
            E.i1_2.b("Тест соединения", null, textPrimary, B0.J_2.h(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            long textSecondary = AppColors.textSecondary;
            E.i1_2.b("Пинг, потери, джиттер и скорость через туннель", null, textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            // This composer.r() pairs with the column opened for hash2, and the one after the
            // chevron pairs with the row opened for hash1. Every opened node is matched by one r()
            // in reverse order, so each row ends with exactly two calls.
            composer.r();
            Lazy chevron = AppIcons.chevronRight;
            E.U_2.a((g0.d_2) chevron.getValue(), null, androidx.compose.foundation.layout.d_2.h(companion, iconSize), textSecondary, composer, 3504, 0);
            composer.r();
            // Height of the spacer placed between consecutive rows.
            float dividerHeight = 2;
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(companion, dividerHeight));
            T.h_2 logClip = A2.a_2.e(androidx.compose.foundation.layout.d_2.b(companion, 1.0f), w.f_2.b(corner));
            composer.B(-2034619111);
            // The second row's click wraps onCheckUpdates in the same ReconnectHandler form, under
            // its own B key.
            Function0 logClick = this.onCheckUpdates;
            boolean logChanged = composer.A(logClick);
            Object logCached = composer.s();
            if (logChanged || logCached == empty) {
                logCached = new ReconnectHandler(1, logClick);
                composer.g(logCached);
            }
            r2.a_2 logAction = (r2.a_2) logCached;
            composer.e();
            T.h_2 logRow = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.b_2.c(logClip, false, null, logAction, 7), 0.0f, vertical, 1);
            r.K_2 logRowPolicy = r.I_2.a(start, centerVertically, composer, 48);
            int hash3 = composer.o();
            H.A0_2 locals3 = composer.F();
            T.h_2 materialized3 = T.g_2.c(composer, logRow);
            if (composer.z() == null) {
                A2.h_2.n();
                throw null;
            }
            composer.l();
            if (composer.D()) {
                composer.J(constructor);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, logRowPolicy, setPolicy);
            B0.J_2.p(composer, locals3, setLocals);
            if (composer.D() || !s2.k_2.a(composer.s(), hash3)) {
                C1.N_2.a(hash3, composer, hash3, setHash);
            }
            B0.J_2.p(composer, materialized3, setModifier);
            E.U_2.a((g0.d_2) AppIcons.logIcon.getValue(), null, androidx.compose.foundation.layout.d_2.h(companion, iconSize), accent, composer, 3504, 0);
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.k(corner));
            T.h_2 logWeighted = rowScope.b(companion, 1.0f, true);
            r.i_2 logColumnPolicy = r.g_2.a(top, startAlign, composer, 0);
            int hash4 = composer.o();
            H.A0_2 locals4 = composer.F();
            T.h_2 materialized4 = T.g_2.c(composer, logWeighted);
            if (composer.z() == null) {
                A2.h_2.n();
                throw null;
            }
            composer.l();
            if (composer.D()) {
                composer.J(constructor);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, logColumnPolicy, setPolicy);
            B0.J_2.p(composer, locals4, setLocals);
            if (composer.D() || !s2.k_2.a(composer.s(), hash4)) {
                C1.N_2.a(hash4, composer, hash4, setHash);
            }
            B0.J_2.p(composer, materialized4, setModifier);
            E.i1_2.b("Журнал и отправка отчёта", null, textPrimary, B0.J_2.h(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            E.i1_2.b("Состояние туннеля, ядро, внешний IP, ошибки", null, textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            composer.r();
            E.U_2.a((g0.d_2) chevron.getValue(), null, androidx.compose.foundation.layout.d_2.h(companion, iconSize), textSecondary, composer, 3504, 0);
            composer.r();
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(companion, dividerHeight));
            T.h_2 updateClip = A2.a_2.e(androidx.compose.foundation.layout.d_2.b(companion, 1.0f), w.f_2.b(corner));
            composer.B(-2034571987);
            H.p0 updates = this.updateState;
            // The non-short-circuit | makes composer.A and both composer.y checks run on every
            // pass. A change in any of updateState, updateHandler or context, or an empty slot,
            // rebuilds ConnectButtonAction.
            boolean updatesChanged = composer.A(updates);
            AppViewModel checker = updateHandler;
            boolean checkerChanged = updatesChanged | composer.y(checker);
            Context ctx = context;
            boolean contextChanged = checkerChanged | composer.y(ctx);
            Object updateCached = composer.s();
            if (contextChanged || updateCached == empty) {
                updateCached = new ConnectButtonAction(checker, ctx, updates);
                composer.g(updateCached);
            }
            r2.a_2 updateAction = (r2.a_2) updateCached;
            composer.e();
            T.h_2 updateRow = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.b_2.c(updateClip, false, null, updateAction, 7), 0.0f, vertical, 1);
            r.K_2 updateRowPolicy = r.I_2.a(start, centerVertically, composer, 48);
            int hash5 = composer.o();
            H.A0_2 locals5 = composer.F();
            T.h_2 materialized5 = T.g_2.c(composer, updateRow);
            if (composer.z() == null) {
                A2.h_2.n();
                throw null;
            }
            composer.l();
            if (composer.D()) {
                composer.J(constructor);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, updateRowPolicy, setPolicy);
            B0.J_2.p(composer, locals5, setLocals);
            if (composer.D() || !s2.k_2.a(composer.s(), hash5)) {
                C1.N_2.a(hash5, composer, hash5, setHash);
            }
            B0.J_2.p(composer, materialized5, setModifier);
            E.U_2.a((g0.d_2) AppIcons.userIcon.getValue(), null, androidx.compose.foundation.layout.d_2.h(companion, iconSize), accent, composer, 3504, 0);
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.k(corner));
            T.h_2 updateWeighted = rowScope.b(companion, 1.0f, true);
            r.i_2 updateColumnPolicy = r.g_2.a(top, startAlign, composer, 0);
            int hash6 = composer.o();
            H.A0_2 locals6 = composer.F();
            T.h_2 materialized6 = T.g_2.c(composer, updateWeighted);
            if (composer.z() == null) {
                A2.h_2.n();
                throw null;
            }
            composer.l();
            if (composer.D()) {
                composer.J(constructor);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, updateColumnPolicy, setPolicy);
            B0.J_2.p(composer, locals6, setLocals);
            if (composer.D() || !s2.k_2.a(composer.s(), hash6)) {
                C1.N_2.a(hash6, composer, hash6, setHash);
            }
            B0.J_2.p(composer, materialized6, setModifier);
            String string;
            // The title is chosen from updateState. A non-null value gives A.l_2.c of the update
            // prefix and versionName; null gives the fixed check-for-updates text. The value is
            // read again inside the branch and null-checked a second time before versionName is
            // taken.
            if ((UpdateInfo) updates.getValue() != null) {
                UpdateInfo updateInfo = (UpdateInfo) updates.getValue();
                string = A.l_2.c("Обновить до ", updateInfo != null ? updateInfo.versionName : null);
            } else {
                string = "Проверить обновления";
            }
            E.i1_2.b(string, null, textPrimary, B0.J_2.h(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            String version = (String) this.appVersionState.getValue();
            // A null appVersionState value shows the fixed version line; any other String is shown
            // as given.
            E.i1_2.b(version == null ? "Версия 1.6.61 · новая — откроется страница загрузки" : version, null, textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            composer.r();
            E.U_2.a((g0.d_2) chevron.getValue(), null, androidx.compose.foundation.layout.d_2.h(companion, iconSize), textSecondary, composer, 3504, 0);
            composer.r();
        }
        // Returned on both the skip path and the build path.
        return e2.p_2.a;
    }
}
