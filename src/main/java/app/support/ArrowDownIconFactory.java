/*
 * Defers creation until invoke is called, so each call builds a fresh object instead of caching
 * one. The choice comes from the int fixed at construction: either an ApiRepository wired with
 * three AppServices lookups, or an ArrowDownward vector icon.
 */
package app.support;

import app.data.repo.ApiRepository;
import app.graphics.VectorPaths;
import app.icons.MaterialIcons;

import kotlin.jvm.functions.Function0;

public final class ArrowDownIconFactory implements Function0 {
   /**
    * Never changes after construction, so one instance always yields the same kind of object.
    */
   public final int variant;

   public ArrowDownIconFactory(int variant) {
      this.variant = variant;
   }

   // variant 0 builds the repository, any other value the icon
   @Override
   public final Object invoke() {
      switch (variant) {
         case 0: {
            ApiRepository repository = new ApiRepository(AppServices.getAppApi(), AppServices.getSecureStore(), AppServices.getPrefsStore());
            return repository;
         }
         default: {
            return MaterialIcons.icon("ArrowDownward",
                  VectorPaths.of(new MaterialIcons.IconPath("m20 12-1.41-1.41L13 16.17V4h-2v12.17l-5.58-5.59L4 12l8 8 8-8z")));
         }
      }
   }
}
