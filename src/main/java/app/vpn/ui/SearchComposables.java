/*
 * Groups the composable lambdas used by the app search UI. Each field wraps a shared stateless
 * lambda INSTANCE in a ComposableLambdaImpl with its own fixed key. The wrappers are created once
 * when the class initializes, so every use gets the same wrapper.
 */
package app.vpn.ui;

import composable.ComposableLambdaImpl;

public final class SearchComposables {

   public static final ComposableLambdaImpl deselectAllButton = new ComposableLambdaImpl(-2132545360, false, DeselectAllButtonLambda.INSTANCE);
   public static final ComposableLambdaImpl notFoundText = new ComposableLambdaImpl(897053300, false, NotFoundTextLambda.INSTANCE);
   public static final ComposableLambdaImpl searchIcon = new ComposableLambdaImpl(-1640040213, false, SearchIconLambda.INSTANCE);
   public static final ComposableLambdaImpl searchTitle = new ComposableLambdaImpl(-1903737238, false, SearchTitleTextLambda.INSTANCE);
   public static final ComposableLambdaImpl selectAllButton = new ComposableLambdaImpl(352981575, false, SelectAllButtonLambda.INSTANCE);
}
