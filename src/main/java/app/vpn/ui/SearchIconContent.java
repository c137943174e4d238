/*
 * Singleton r2.p_2 that shows an icon through E.U_2.a. It builds the "Filled.Search" vector from
 * two runs of path calls only while the static C.h_2.a is still null.
 */
package app.vpn.ui;

public final class SearchIconContent implements r2.p_2 {
    public static final SearchIconContent INSTANCE = new SearchIconContent();

    @Override
    public final Object k(Object p1, Object p2) {
        H.j_2 $composer = (H.j_2) p1;
        // Only bits 0 and 1 of p2 are tested: a value of 2 skips drawing when $composer.m() is
        // true, while 0, 1 or 3 always draw.
        if ((((Number) p2).intValue() & 3) == 2 && $composer.m()) {
            $composer.j();
        } else {
            g0.d_2 vector = C.h_2.a;
            // The icon is built on first use and cached afterwards.
            if (vector == null) {
                g0.d_2.a_2 builder = new g0.d_2.a_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int vectorDefault = g0.l_2.a;
                a0.k0_2 fill = new a0.k0_2(a0.F_2.b);
                g0.e_2 pathBuilder = new g0.e_2();
                pathBuilder.g(15.5f, 14.0f);
                pathBuilder.d(-0.79f);
                pathBuilder.f(-0.28f, -0.27f);
                pathBuilder.b(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                pathBuilder.b(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                pathBuilder.h(3.0f, 5.91f, 3.0f, 9.5f);
                pathBuilder.h(5.91f, 16.0f, 9.5f, 16.0f);
                pathBuilder.c(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                pathBuilder.f(0.27f, 0.28f);
                pathBuilder.j(0.79f);
                pathBuilder.f(5.0f, 4.99f);
                pathBuilder.e(20.49f, 19.0f);
                pathBuilder.f(-4.99f, -5.0f);
                pathBuilder.a();
                pathBuilder.g(9.5f, 14.0f);
                pathBuilder.b(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                pathBuilder.h(7.01f, 5.0f, 9.5f, 5.0f);
                pathBuilder.h(14.0f, 7.01f, 14.0f, 9.5f);
                pathBuilder.h(11.99f, 14.0f, 9.5f, 14.0f);
                pathBuilder.a();
                g0.d_2.a_2.a(builder, pathBuilder.a, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336);
                vector = builder.b();
                // Storing the result in C.h_2.a is what makes later calls skip the builder; after
                // that, the same vector object is passed to E.U_2.a every time.
                C.h_2.a = vector;
            }
            E.U_2.a(vector, null, null, a2.a_2.j, $composer, 3120, 4);
        }
        return e2.p_2.a;
    }
}
