/*
 * Draws a Filled.Search magnifier icon in the secondary text color. The vector is built once and
 * kept in SearchIcon.cached for later compositions. It takes no scope argument, unlike the button
 * lambdas, and so implements the two-argument Function2.
 */
package app.vpn.ui;

import core.UnitValue;
import functions.Function2;
import graphics.Color;
import graphics.SolidColor;
import material.IconView;
import materialicons.SearchIcon;
import runtime.Composer;
import theme.AppColors;
import vector.ImageVector;
import vector.PathBuilder;
import vector.VectorDefaults;

public final class SearchIconLambda implements Function2 {
   public static final SearchIconLambda INSTANCE = new SearchIconLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // With no scope argument the mask is 3 instead of 17. For example, changed 2 gives 2 and may
      // skip, while changed 3 gives 3 and redraws.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ImageVector icon = SearchIcon.cached;
         if (icon == null) {
            ImageVector.Builder builder = new ImageVector.Builder("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
            SolidColor fill = new SolidColor(Color.BLACK);
            PathBuilder path = new PathBuilder();
            // The first subpath outlines the handle and the lens rim. lineTo (20.49, 19) followed
            // by lineToRelative(-4.99, -5) brings it back to the start (15.5, 14) before close.
            path.moveTo(15.5F, 14.0F);
            path.horizontalLineToRelative(-0.79F);
            path.lineToRelative(-0.28F, -0.27F);
            path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
            path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
            path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
            path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
            path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
            path.lineToRelative(0.27F, 0.28F);
            path.verticalLineToRelative(0.79F);
            path.lineToRelative(5.0F, 4.99F);
            path.lineTo(20.49F, 19.0F);
            path.lineToRelative(-4.99F, -5.0F);
            path.close();
            // The second subpath traces a circle of radius 4.5 around (9.5, 9.5), passing (5,
            // 9.5), (9.5, 5) and (14, 9.5) before returning to (9.5, 14).
            path.moveTo(9.5F, 14.0F);
            path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
            path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
            path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
            path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
            path.close();
            ImageVector.Builder.addPath(builder, path.nodes, "", fill, 1.0F, 1.0F, 1.0F, 2, 1.0F, 14336);
            icon = builder.build();
            // Once cached, later passes skip the whole building block.
            SearchIcon.cached = icon;
         }

         long color = AppColors.TEXT_SECONDARY;
         // Unlike the button icons, no size modifier is passed here.
         IconView.icon(icon, null, null, color, composer, 3120, 4);
      }

      return UnitValue.INSTANCE;
   }
}
