/*
 * Renders the "Поиск приложения" (app search) label in the secondary text color, as the title slot
 * wrapped by SearchComposables.searchTitle. It passes 0L as the size argument where the other
 * labels pass ComposeRuntime.sp values.
 */
package app.vpn.ui;

import core.UnitValue;
import functions.Function2;
import material.TextView;
import runtime.Composer;
import theme.AppColors;

public final class SearchTitleTextLambda implements Function2 {
   public static final SearchTitleTextLambda INSTANCE = new SearchTitleTextLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Same two-argument skip check as the search icon: a masked value of 2 with a skipping
      // composer keeps the old label.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         long color = AppColors.TEXT_SECONDARY;
         TextView.text("Поиск приложения", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
      }

      return UnitValue.INSTANCE;
   }
}
