/*
 * Fills a lazy list item with the message shown when the server list is empty. The message asks
 * the user to check the connection to the license server and uses the secondary text color at 13
 * sp. ServerListComposables.emptyServersText wraps the one shared INSTANCE.
 */
package app.vpn.ui;

import checks.Intrinsics;
import composeutil.ComposeRuntime;
import core.UnitValue;
import functions.Function3;
import lazy.LazyItemScope;
import material.TextView;
import runtime.Composer;
import theme.AppColors;

public final class EmptyServersTextLambda implements Function3 {
   public static final EmptyServersTextLambda INSTANCE = new EmptyServersTextLambda();

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      LazyItemScope scope = (LazyItemScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$item");
      // Skips when masking with 17 gives 16 and the composer can skip; otherwise the message is
      // emitted again.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         String message = "Список серверов пуст. Проверьте соединение с сервером лицензий.";
         long color = AppColors.TEXT_SECONDARY;
         TextView.text(message, null, color, ComposeRuntime.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
      }

      return UnitValue.INSTANCE;
   }
}
