/*
 * Singleton r2.q_2 whose j, given a LazyItemScope, draws one fixed text through E.i1_2.b with the
 * same arguments as DeselectAllButtonContent apart from the text.
 */
package app.vpn.ui;

public final class NotFoundItemContent implements r2.q_2 {
    public static final NotFoundItemContent INSTANCE = new NotFoundItemContent();

    @Override
    public final Object j(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        H.j_2 $composer = (H.j_2) p2;
        int changed = ((Number) p3).intValue();
        s2.k_2.f(scope, "$this$item");
        // Masking with 0x11 tests bits 0 and 4 together: only values with bit 4 set and bit 0
        // clear, such as 16 or 48, can skip drawing.
        if ((changed & 0x11) == 16 && $composer.m()) {
            $composer.j();
        } else {
            E.i1_2.b("\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u044b", null, a2.a_2.j, B0.J_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058);
        }
        return e2.p_2.a;
    }
}
