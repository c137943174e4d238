/*
 * Trailing icon for the search field. While the query string is non-empty, it draws a clear icon
 * that runs ProfileActions with kind 4 on the SplitViewModel; when the query is empty, it draws
 * nothing. The icon vector is built on first use and kept in the static C.b_2.a, so later calls
 * and other instances reuse it.
 */
package app.vpn.ui;

import app.nav.ProfileActions;
import app.ui2.SplitViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchTrailingIcon implements Function2 {
    public final SplitViewModel viewModel;

    public final H.p0 query;

    public SearchTrailingIcon(SplitViewModel viewModel, H.p0 query) {
        this.viewModel = viewModel;
        this.query = query;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        // Low two bits of 2 with composer.m() true go straight to composer.j(). Otherwise the
        // query value, which must be a String, is checked for length.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.m()) {
            composer.j();
        } else if (((String) this.query.getValue()).length() > 0) {
            // Build the clear icon once and cache it.
            g0.d_2 clearIcon = C.b_2.a;
            if (clearIcon == null) {
                // The builder gets the name "Filled.Clear" and four values of 24.0. The path
                // points below are added in this order, and the result fills the empty cache.
                g0.d_2.a_2 iconBuilder = new g0.d_2.a_2("Filled.Clear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = g0.l_2.a;
                a0.k0_2 fill = new a0.k0_2(a0.F_2.b);
                g0.e_2 path = new g0.e_2();
                path.g(19.0F, 6.41F);
                path.e(17.59F, 5.0F);
                path.e(12.0F, 10.59F);
                path.e(6.41F, 5.0F);
                path.e(5.0F, 6.41F);
                path.e(10.59F, 12.0F);
                path.e(5.0F, 17.59F);
                path.e(6.41F, 19.0F);
                path.e(12.0F, 13.41F);
                path.e(17.59F, 19.0F);
                path.e(19.0F, 17.59F);
                path.e(13.41F, 12.0F);
                path.a();
                // The path's a field, the fill and the listed numbers go to g0.d_2.a_2.a;
                // iconBuilder.b() then yields the vector that is stored in the cache.
                g0.d_2.a_2.a(iconBuilder, path.a, "", fill, 1.0F, 1.0F, 1.0F, 2, 1.0F, 14336);
                clearIcon = iconBuilder.b();
                C.b_2.a = clearIcon;
            }
            long onSurfaceVariant = a2.a_2.j;
            T.h_2 $this$padding = androidx.compose.foundation.layout.d_2.h(T.h_2.a_2.a, 20);

            composer.B(1454386154);
            SplitViewModel viewModel = this.viewModel;
            boolean hasChangedViewModel = composer.y(viewModel);
            Object nextTemp = composer.s();
            // The clear action is rebuilt only when composer.y reports a new viewModel or the slot
            // still holds the H.j_2.a_2.a marker.
            if ((hasChangedViewModel) || nextTemp == H.j_2.a_2.a) {
                Function0 clearAction = new ProfileActions(4, viewModel);
                composer.g(clearAction);
                nextTemp = clearAction;
            }
            Function0 clearAction2 = (Function0) nextTemp;
            composer.e();
            // The content description is "Очистить" and the tint is a2.a_2.j. The padded modifier
            // is passed through b_2.c together with the clear action.
            E.U_2.a(clearIcon, "Очистить", androidx.compose.foundation.b_2.c($this$padding, false, null, clearAction2, 7), onSurfaceVariant, composer, 3120, 0);
        }
        return Unit.INSTANCE;
    }
}
