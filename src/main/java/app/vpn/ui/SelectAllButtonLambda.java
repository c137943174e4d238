/*
 * Renders the "Выбрать все" (select all) text-button label at 13 sp in the accent color, unlike
 * the secondary-colored deselect-all label. SearchComposables.selectAllButton wraps its shared
 * INSTANCE.
 */
package app.vpn.ui;

import checks.Intrinsics;
import composeutil.ComposeRuntime;
import core.UnitValue;
import functions.Function3;
import layout.RowScope;
import material.TextView;
import runtime.Composer;
import theme.AppColors;

public final class SelectAllButtonLambda implements Function3 {
   public static final SelectAllButtonLambda INSTANCE = new SelectAllButtonLambda();

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RowScope scope = (RowScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
      // Skips when masking with 17 gives 16 and the composer can skip; otherwise the label is
      // emitted again.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         long color = AppColors.ACCENT;
         TextView.text("Выбрать все", null, color, ComposeRuntime.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
      }

      return UnitValue.INSTANCE;
   }
}
