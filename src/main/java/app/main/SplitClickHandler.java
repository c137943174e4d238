/*
 * Dispatches on kind: 0 passes the route string "split" to g_2.m together with the target A_2. Any
 * other kind treats target as a Function0 and invokes it, and a mismatched target fails with a
 * ClassCastException.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import s1.A_2;
import s1.g_2;

public final class SplitClickHandler implements Function0 {
    public final int kind;
    public final Object target;

    public SplitClickHandler(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                g_2.m((A_2) this.target, "split", null, 6);
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
