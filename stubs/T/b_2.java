// androidx.compose.ui.Alignment.Companion (map A, as a_2): a TopStart, e Center, j Top, k CenterVertically, l Start, m CenterHorizontally, n End.
package T;

import androidx.compose.ui.Alignment;

public final class b_2 {
    private b_2() {}

    public static final class a_2 {
        private a_2() {}
        public static final d_2 a = new d_2(Alignment.Companion.getTopStart());
        public static final d_2 e = new d_2(Alignment.Companion.getCenter());
        public static final d_2.b_2 j = new d_2.b_2(Alignment.Companion.getTop());
        public static final d_2.b_2 k = new d_2.b_2(Alignment.Companion.getCenterVertically());
        public static final d_2.a_2 l = new d_2.a_2(Alignment.Companion.getStart());
        public static final d_2.a_2 m = new d_2.a_2(Alignment.Companion.getCenterHorizontally());
        public static final d_2.a_2 n = new d_2.a_2(Alignment.Companion.getEnd());
    }
}
