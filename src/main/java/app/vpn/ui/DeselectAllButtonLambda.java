/*
 * Renders the "Снять все" (deselect all) label of a text button in the secondary text color at 13
 * sp, through one shared stateless INSTANCE that SearchComposables.deselectAllButton wraps.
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

public final class DeselectAllButtonLambda implements Function3 {
   public static final DeselectAllButtonLambda INSTANCE = new DeselectAllButtonLambda();

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RowScope scope = (RowScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
      // Leaves the label as drawn last time when masking with 17 gives exactly 16 and the composer
      // is skipping; otherwise the text is emitted again.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         long color = AppColors.TEXT_SECONDARY;
         TextView.text("Снять все", null, color, ComposeRuntime.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
      }

      return UnitValue.INSTANCE;
   }
}
