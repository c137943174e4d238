/*
 * Holds the arguments for one profile screen call and replays it: invoke calls
 * ProfileScreenKt.ProfileScreen with the stored view models, the back callback and the stored
 * flags.
 */
package app.vpn.ui;

import app.viewmodel.AppViewModel;
import app.viewmodel.AuthViewModel;
import core.UnitValue;
import functions.Function0;
import functions.Function2;
import runtime.ChangedFlags;
import runtime.Composer;

public final class ConnectionStatusScreen implements Function2 {
   public final int changed;
   public final AppViewModel appViewModel;
   public final AuthViewModel authViewModel;
   public final Function0 onBack;

   public ConnectionStatusScreen(AppViewModel appViewModel, AuthViewModel authViewModel, Function0 onBack, int changed) {
      this.appViewModel = appViewModel;
      this.authViewModel = authViewModel;
      this.onBack = onBack;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 is set on the stored flags before ChangedFlags.update; for example, changed 6
      // becomes 7.
      int flags = ChangedFlags.update(this.changed | 1);
      ProfileScreenKt.ProfileScreen(this.appViewModel, this.authViewModel, this.onBack, composer, flags);
      return UnitValue.INSTANCE;
   }
}
