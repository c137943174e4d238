/*
 * Renders a navigation destination as ServerListComponents.ServerListContent for the held
 * AppViewModel. Unlike the other screen contents, it builds no callbacks and caches nothing in the
 * composer. The animated scope and back-stack entry are only null-checked, which throws if either
 * is null.
 */
package app.main;

import app.viewmodel.AppViewModel;

import app.vpn.ui.ServerListComponents;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleScreenContent implements Function4 {
    public final AppViewModel viewModel;

    public SimpleScreenContent(AppViewModel appViewModel) {
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object i) {
        AnimatedContentScope navScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) i).intValue();
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        ServerListComponents.ServerListContent(this.viewModel, composer, 0);
        return Unit.INSTANCE;
    }
}
