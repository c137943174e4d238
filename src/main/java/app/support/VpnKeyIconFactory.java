/*
 * Defers creation until invoke is called, so each call builds a new object chosen by the int fixed
 * at construction. It returns either an AuthRepository wired with the app API and secure store
 * from AppServices, or a VpnKey vector icon built from one path string.
 */
package app.support;

import app.auth.repo.AuthRepository;
import app.graphics.VectorPaths;
import app.icons.MaterialIcons;

import kotlin.jvm.functions.Function0;

public final class VpnKeyIconFactory implements Function0 {
   public final int variant;

   public VpnKeyIconFactory(int variant) {
      this.variant = variant;
   }

   // variant 0 builds the repository, any other value the icon
   @Override
   public final Object invoke() {
      switch (variant) {
         case 0: {
            AuthRepository repository = new AuthRepository(AppServices.getAppApi(), AppServices.getSecureStore());
            return repository;
         }
         default: {
            return MaterialIcons.icon("VpnKey",
                  VectorPaths.of(new MaterialIcons.IconPath("M12.65 10A5.99 5.99 0 0 0 7 6c-3.31 0-6 2.69-6 6s2.69 6 6 6a5.99 5.99 0 0 0 5.65-4H17v4h4v-4h2v-4H12.65zM7 14c-1.1 0-2-.9-2-2s.9-2 2-2 2 .9 2 2-.9 2-2 2z")));
         }
      }
   }
}
