/*
 * Adapts an o2.a_2 by calling the wrapped object's b() and returning p_2.a in place of its result.
 */
package app.shield;

import b2.p_2;

public final class UnitActionWrapper implements o2.a_2 {
    public final int kind;
    public final o2.a_2 inner;

    public UnitActionWrapper(o2.a_2 inner, int kind) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final Object b() {
        // All three branches behave the same, so kind does not change the outcome.
        switch (kind) {
            case 0:
                {
                    this.inner.b();
                    return p_2.a;
                }
            case 1:
                {
                    this.inner.b();
                    return p_2.a;
                }
            default:
                {
                    this.inner.b();
                    return p_2.a;
                }
        }
    }
}
