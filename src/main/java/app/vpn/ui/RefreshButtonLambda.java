/*
 * Draws the content of a refresh text button: a Filled.Refresh vector icon, a spacer and the
 * "Обновить" (refresh) label, both in the secondary text color. The icon is built from path
 * commands on first use and stored in RefreshIcon.cached, so later compositions reuse the same
 * ImageVector instead of rebuilding it.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.d_2;
import app.ui.session.Modifier;
import checks.Intrinsics;
import composeutil.ComposeRuntime;
import core.UnitValue;
import functions.Function3;
import graphics.Color;
import graphics.SolidColor;
import java.util.ArrayList;
import layout.RowScope;
import material.IconView;
import material.TextView;
import materialicons.RefreshIcon;
import runtime.Composer;
import spacing.ColumnSpacer;
import theme.AppColors;
import vector.ImageVector;
import vector.PathBuilder;
import vector.PathNode;
import vector.VectorDefaults;

public final class RefreshButtonLambda implements Function3 {
   public static final RefreshButtonLambda INSTANCE = new RefreshButtonLambda();

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RowScope scope = (RowScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
      // Keeps the earlier button content when masking with 17 gives 16 and the composer can skip.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ImageVector icon = RefreshIcon.cached;
         // The icon is built only while the cache is null, using a 24 by 24 size and viewport.
         if (icon == null) {
            ImageVector.Builder builder = new ImageVector.Builder("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
            SolidColor fill = new SolidColor(Color.BLACK);
            PathBuilder path = new PathBuilder();
            // The outline starts at (17.65, 6.35), and the last segments return to this point
            // before close.
            path.moveTo(17.65F, 6.35F);
            path.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
            path.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
            path.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
            path.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
            path.horizontalLineToRelative(-2.08F);
            path.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
            path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
            path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
            path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
            path.lineTo(13.0F, 11.0F);
            path.horizontalLineToRelative(7.0F);
            ArrayList<PathNode> nodes = path.nodes;
            // The vertical segment is added to the same list object held in path.nodes. Trace:
            // horizontalLineToRelative(7) from (13, 11) reaches (20, 11), VerticalTo(4) reaches
            // (20, 4), and lineToRelative(-2.35, 2.35) lands on the start point (17.65, 6.35).
            nodes.add(new PathNode.VerticalTo(4.0F));
            path.lineToRelative(-2.35F, 2.35F);
            path.close();
            ImageVector.Builder.addPath(builder, nodes, "", fill, 1.0F, 1.0F, 1.0F, 2, 1.0F, 14336);
            icon = builder.build();
            // Storing the built vector sends later passes into the cached branch.
            RefreshIcon.cached = icon;
         }

         long secondary = AppColors.TEXT_SECONDARY;
         // The icon and the label share the one secondary color read just above.
         IconView.icon(icon, null, d_2.h(Modifier.Companion.INSTANCE, 17), secondary, composer, 3504, 0);
         ColumnSpacer.spacer(composer, d_2.k(5));
         TextView.text("Обновить", null, secondary, ComposeRuntime.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
      }

      return UnitValue.INSTANCE;
   }
}
