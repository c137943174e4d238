// androidx.compose.ui.Modifier (made-up readable name): Companion.INSTANCE is the Modifier companion, as T.h_2.
package app.ui.session;

public final class Modifier {
    private Modifier() {}

    public static final class Companion {
        private Companion() {}
        public static final T.h_2 INSTANCE = T.h_2.a_2.a;
    }
}
