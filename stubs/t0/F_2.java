// androidx.compose.foundation.ScrollKt (map A): h is rememberScrollState(), k verticalScroll(modifier, state).
package t0;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

public final class F_2 {
    private F_2() {}
    public static ScrollState h(Composer composer) { return ScrollKt.rememberScrollState(0, composer, 0, 1); }
    public static T.h_2 k(T.h_2 modifier, ScrollState state) { return new T.h_2(ScrollKt.verticalScroll(modifier.modifier, state, true, null, false)); }
}
