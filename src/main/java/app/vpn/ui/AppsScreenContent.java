/*
 * Holds the arguments of one HomeContent call so the composer can run it again as a restart block.
 * invoke takes the composer as its first argument. It calls HomeScreenKt.HomeContent with the
 * stored AppViewModel and the four callbacks in field order: package_, classDef, field, method.
 * The change flags come from the stored annotationClass value, not from the second argument.
 */
package app.vpn.ui;

import base.UnitValue;
import functions.Function0;
import functions.Function2;
import runtime.ChangedFlags;
import runtime.ComposerApi;
import app.viewmodel.AppViewModel;

public final class AppsScreenContent implements Function2 {
    public final AppViewModel file;
    public final Function0 package_;
    public final Function0 classDef;
    public final Function0 field;
    public final Function0 method;
    public final int annotationClass;

    public AppsScreenContent(AppViewModel viewModel, Function0 onBack, Function0 screen, Function0 onNavigateToAppInfo, Function0 index, int index2) {
        this.file = viewModel;
        this.package_ = onBack;
        this.classDef = screen;
        this.field = onNavigateToAppInfo;
        this.method = index;
        this.annotationClass = index2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerApi composer = (ComposerApi) obj;
        ((Number) obj2).intValue();
        HomeScreenKt.HomeContent(this.file, this.package_, this.classDef, this.field, this.method, composer,
                ChangedFlags.updateChangedFlags(this.annotationClass | 1));
        return UnitValue.INSTANCE;
    }
}
