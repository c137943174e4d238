/*
 * Keeps one ComposableLambdaImpl wrapping ContentLambda.INSTANCE under a fixed key, created once
 * when the class loads.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {

    public static final ComposableLambdaImpl cachedLambda = new ComposableLambdaImpl(210148896, false, ContentLambda.INSTANCE);
}
