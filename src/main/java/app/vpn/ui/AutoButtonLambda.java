/*
 * Draws the content of a text button: an accent-colored icon from AppIcons.autoIcon, a small
 * spacer and a 13 sp label in the same accent color. It captures no state, so one shared INSTANCE
 * serves every use.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.d_2;
import app.ui.session.Modifier;
import icons.AppIcons;
import checks.Intrinsics;
import composeutil.ComposeRuntime;
import core.UnitValue;
import functions.Function3;
import layout.RowScope;
import material.IconView;
import material.TextView;
import runtime.Composer;
import spacing.ColumnSpacer;
import theme.AppColors;
import vector.ImageVector;

public final class AutoButtonLambda implements Function3 {
   public static final AutoButtonLambda INSTANCE = new AutoButtonLambda();

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RowScope scope = (RowScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
      // Keeps the previous output when masking the flags with 17 gives exactly 16 and the composer
      // allows skipping. For example, changed 16 gives 16 and may skip, while changed 17 gives 17
      // and always redraws.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The icon is read through getValue each time it is drawn; the label below reuses the
         // same accent value.
         ImageVector icon = (ImageVector)AppIcons.autoIcon.getValue();
         long accent = AppColors.ACCENT;
         IconView.icon(icon, null, d_2.h(Modifier.Companion.INSTANCE, 17), accent, composer, 3504, 0);
         ColumnSpacer.spacer(composer, d_2.k(5));
         TextView.text("\u0410\u0432\u0442\u043e", null, accent, ComposeRuntime.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
      }

      return UnitValue.INSTANCE;
   }
}
