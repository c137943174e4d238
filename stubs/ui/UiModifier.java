// androidx.compose.ui.Modifier (made-up readable name): the library's modifier under the name the code types it by (T.h_2 is one); Empty.INSTANCE is the Modifier companion.
package ui;

public interface UiModifier extends androidx.compose.ui.Modifier {
    final class Empty extends T.h_2 {
        public static final Empty INSTANCE = new Empty();

        private Empty() { super(androidx.compose.ui.Modifier.Companion); }
    }
}
