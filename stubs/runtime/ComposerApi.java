// androidx.compose.runtime.Composer (made-up readable name ComposerApi): the real composer wrapped once, as H.j_2; startRestartGroup gives the ComposerState the code reads; Companion.EMPTY is Composer.Empty.
package runtime;

import androidx.compose.runtime.Composer;

public class ComposerApi extends H.j_2 {
    public ComposerApi(Composer composer) {
        super(composer instanceof H.j_2 ? ((H.j_2) composer).composer : composer);
    }

    @Override
    public ComposerState startRestartGroup(int key) {
        composer.startRestartGroup(key);
        return new ComposerState(composer);
    }

    /** Hides Composer's Companion field, so the code's ComposerApi.Companion.EMPTY reads this one. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
        public final Object EMPTY = Composer.Companion.getEmpty();
    }
}
