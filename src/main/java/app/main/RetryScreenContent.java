/*
 * Renders a navigation destination by calling DiagnosticsScreenKt.DiagnosticsScreen with the held
 * AppViewModel and a RetryAction, which calls popBackStack() on the held B_2. The RetryAction is
 * cached in the composer and rebuilt only on first composition or when the B_2 changes. The scope
 * and back-stack entry are only null-checked.
 */
package app.main;

import androidx.compose.runtime.Composer;

import app.ui2.AppViewModel;

import app.vpn.ui.DiagnosticsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import t1.B_2;

public final class RetryScreenContent implements Function4 {
    public final AppViewModel viewModel;
    public final B_2 navController;

    public RetryScreenContent(AppViewModel appViewModel, B_2 navController) {
        this.viewModel = appViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object i) {
        l.m_2 navScope = (l.m_2) obj;
        t1.e_2 navBackStackEntry = (t1.e_2) obj2;
        Composer composer = (Composer) obj3;
        ((Number) i).intValue();
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        composer.startReplaceableGroup(-1500499306);
        B_2 navController = this.navController;
        boolean changed = composer.changed(navController);
        Object rememberedValue = composer.rememberedValue();
        // The Empty sentinel marks the first composition, when no RetryAction has been stored yet.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new RetryAction(navController);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceableGroup();
        // The cached RetryAction is adapted to r2.a_2 through a method reference, and the composer
        // is passed on as H.j_2.
        DiagnosticsScreenKt.DiagnosticsScreen(this.viewModel, (r2.a_2) function0::invoke, (H.j_2) composer, 0);
        return Unit.INSTANCE;
    }
}
