package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import s1.A_2;

/**
 * Wraps a single n() call on the held A_2 as a Function0.
 */
public final class RetryAction implements Function0 {
    public final A_2 navController;

    public RetryAction(A_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        this.navController.n();
        return Unit.INSTANCE;
    }
}
