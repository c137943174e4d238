/*
 * Runs the wrapped action once and returns Unit; both branches of the selector do the same thing,
 * so any selector value behaves alike.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedAction implements Function0 {
    public final int selector;
    public final Function0 action;

    public SwitchedAction(Function0 action, int selector) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Whatever action returns is dropped in favour of Unit.
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
