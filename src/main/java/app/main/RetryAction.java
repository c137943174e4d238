package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import t1.B_2;

/**
 * Wraps a single popBackStack() call on the held B_2 as a Function0.
 */
public final class RetryAction implements Function0 {
    public final B_2 navController;

    public RetryAction(B_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        this.navController.popBackStack();
        return Unit.INSTANCE;
    }
}
