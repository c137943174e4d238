/*
 * Holds the composable lambdas for the server list: the auto button content, the empty-list
 * message and the refresh button content. Each is a ComposableLambdaImpl with its own fixed key
 * around a shared INSTANCE.
 */
package app.vpn.ui;

import composable.ComposableLambdaImpl;

public final class ServerListComposables {

   public static final ComposableLambdaImpl autoButton = new ComposableLambdaImpl(1678250331, false, AutoButtonLambda.INSTANCE);
   public static final ComposableLambdaImpl emptyServersText = new ComposableLambdaImpl(444697393, false, EmptyServersTextLambda.INSTANCE);
   public static final ComposableLambdaImpl refreshButton = new ComposableLambdaImpl(-1170897596, false, RefreshButtonLambda.INSTANCE);
}
