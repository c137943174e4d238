/*
 * Holds the arguments of one SettingsScreen call, namely the view model, four content functions
 * and the changed flags, so i() can call SettingsScreen again with only a composer supplied. The
 * second argument of i() is only cast to Integer and otherwise ignored; a value of another type
 * throws ClassCastException, and null throws NullPointerException from getClass().
 */
package app.vpn.ui;

import app.ui2.AppViewModel;

public final class ScreenPanelWrapper implements o2.p_2 {
    public final kotlin.jvm.functions.Function0 $actionContent;
    public final kotlin.jvm.functions.Function0 $footerContent;
    public final kotlin.jvm.functions.Function0 $headerContent;
    public final kotlin.jvm.functions.Function0 $listContent;
    public final int $$changed;
    public final AppViewModel $viewModel;

    public ScreenPanelWrapper(AppViewModel appViewModel, kotlin.jvm.functions.Function0 headerContent, kotlin.jvm.functions.Function0 listContent, kotlin.jvm.functions.Function0 footerContent, kotlin.jvm.functions.Function0 actionContent, int changed) {
        this.$viewModel = appViewModel;
        this.$headerContent = headerContent;
        this.$listContent = listContent;
        this.$footerContent = footerContent;
        this.$actionContent = actionContent;
        this.$$changed = changed;
    }

    @Override
    public final Object i(Object o, Object o1) {
        H.j_2 composer = (H.j_2) o;
        ((Integer) o1).getClass();
        // The stored flags get bit 1 set before H.v1_2.b, so for stored 0 the value passed on is
        // H.v1_2.b(1).
        int flags = H.v1_2.b(this.$$changed | 1);
        AppViewModel viewModel = this.$viewModel;
        kotlin.jvm.functions.Function0 footerContent = this.$footerContent;
        kotlin.jvm.functions.Function0 actionContent = this.$actionContent;
        SettingsScreenKt.SettingsScreen(viewModel, this.$headerContent, this.$listContent, footerContent, actionContent, composer, flags);
        return b2.p_2.a;
    }
}
