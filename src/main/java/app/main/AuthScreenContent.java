/*
 * Builds the body of a navigation destination: from the composer that the navigation host passes
 * in, it creates four click callbacks bound to the held A_2 and hands them, with the AppViewModel,
 * to HomeScreenKt.HomeContent. Each callback is cached in the composer's remembered slots, so
 * recompositions pass HomeContent the same instances until the A_2 changes.
 */
package app.main;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.viewmodel.AppViewModel;

import app.vpn.ui.HomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import s1.A_2;

public final class AuthScreenContent implements Function4 {
    public final AppViewModel viewModel;
    public final A_2 navController;

    public AuthScreenContent(AppViewModel appViewModel, A_2 navController) {
        this.viewModel = appViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object i) {
        AnimatedContentScope navScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) i).intValue();
        // The scope and back-stack entry are null-checked, which throws if either is null, and
        // neither is read after that.
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        // Each callback gets its own keyed replaceable group, so its remembered slot pairs with
        // the same callback on every recomposition.
        composer.startReplaceableGroup(-1500545409);
        A_2 navController = this.navController;
        boolean changed = composer.changed(navController);
        Object rememberedValue = composer.rememberedValue();
        Object object = Composer.Companion.getEmpty();
        // A new ActionRunner is built only when the slot still holds the Empty sentinel, as on
        // first composition, or when changed() reports a different A_2; otherwise the stored one
        // is reused.
        if (changed || rememberedValue == object) {
            rememberedValue = new ActionRunner(0, navController);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1500542656);
        boolean changed2 = composer.changed(navController);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == object) {
            rememberedValue2 = new app.vpn.ui.ActionRunner(2, (Object) navController);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 function02 = (Function0) rememberedValue2;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1500539905);
        boolean changed3 = composer.changed(navController);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed3 || rememberedValue3 == object) {
            rememberedValue3 = new ProfileClickHandler(0, navController);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function0 function03 = (Function0) rememberedValue3;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1500537123);
        boolean changed4 = composer.changed(navController);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed4 || rememberedValue4 == object) {
            rememberedValue4 = new SpeedtestClickHandler(0, navController);
            composer.updateRememberedValue(rememberedValue4);
        }
        Function0 function04 = (Function0) rememberedValue4;
        composer.endReplaceableGroup();
        // Argument order decides which control gets which callback: the third is the handler that
        // passes "profile" to g_2.m, and the fourth is the one that passes "speedtest".
        HomeScreenKt.HomeContent(this.viewModel, function0, function02, function03, function04, composer, 0);
        return Unit.INSTANCE;
    }
}
