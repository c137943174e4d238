/*
 * Builds a destination by passing the AppViewModel and four callbacks to
 * SettingsScreenKt.SettingsScreen. Three callbacks are bound to the held B_2, and one is bound to
 * both view models and the B_2. Each sits in its own keyed replaceable group and is rebuilt only
 * on first composition or when a compared value reports changed. The navigation scope and
 * back-stack entry are only null-checked.
 */
package app.main;

import androidx.compose.runtime.Composer;

import app.nav.DiagnosticsActions;
import app.nav.SecurityLogoutNavigate;
import app.nav.SpeedtestShortcut;
import app.nav.SplitActions;
import app.ui2.AppViewModel;
import app.ui2.LoginViewModel;

import app.vpn.ui.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import t1.B_2;

public final class SettingsScreenContent implements Function4 {
    public final AppViewModel viewModel;
    public final B_2 navController;
    public final LoginViewModel loginViewModel;

    /**
     * The constructor takes the LoginViewModel before the B_2, while the fields are declared in
     * the other order, so callers must pass arguments in the constructor's order.
     */
    public SettingsScreenContent(AppViewModel appViewModel, LoginViewModel authViewModel, B_2 navController) {
        this.viewModel = appViewModel;
        this.navController = navController;
        this.loginViewModel = authViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object i) {
        l.m_2 navScope = (l.m_2) obj;
        t1.e_2 navBackStackEntry = (t1.e_2) obj2;
        Composer composer = (Composer) obj3;
        ((Number) i).intValue();
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        composer.startReplaceableGroup(-1500524739);
        B_2 navController = this.navController;
        boolean changed = composer.changed(navController);
        Object rememberedValue = composer.rememberedValue();
        Object object = Composer.Companion.getEmpty();
        // On first composition the slot holds the Empty sentinel, so the callback is created even
        // when changed() returns false.
        if (changed || rememberedValue == object) {
            rememberedValue = new SplitActions(0, navController);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1500521956);
        boolean changed2 = composer.changed(navController);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == object) {
            rememberedValue2 = new DiagnosticsActions(0, navController);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 function02 = (Function0) rememberedValue2;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1500519267);
        boolean changed3 = composer.changed(navController);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed3 || rememberedValue3 == object) {
            // SpeedtestShortcut kind 0 passes "speedtest".
            rememberedValue3 = new SpeedtestShortcut(0, navController);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function0 function03 = (Function0) rememberedValue3;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1500516519);
        LoginViewModel loginViewModel = this.loginViewModel;
        // Bitwise | instead of || makes both changed() calls run every time, so the composer
        // records both values and later comparisons stay aligned. The callback is rebuilt if
        // either the LoginViewModel or the B_2 differs.
        boolean changed4 = composer.changed(loginViewModel) | composer.changed(navController);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed4 || rememberedValue4 == object) {
            // Logs out through this LoginViewModel before handing "login" to navController.
            rememberedValue4 = new SecurityLogoutNavigate(this.viewModel, loginViewModel, navController);
            composer.updateRememberedValue(rememberedValue4);
        }
        Function0 function04 = (Function0) rememberedValue4;
        composer.endReplaceableGroup();
        // SettingsScreen receives the callbacks in group order: SplitActions, DiagnosticsActions,
        // SpeedtestShortcut, then SecurityLogoutNavigate. Swapping arguments would rewire which
        // control does what.
        SettingsScreenKt.SettingsScreen(this.viewModel, function0, function02, function03, function04, (H.j_2) composer, 0);
        return Unit.INSTANCE;
    }
}
