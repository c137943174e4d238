// androidx.compose.material3.ButtonDefaults (map A E.t_2): a the ContentPadding (as r.E_2); a(containerColor, composer) is buttonColors(containerColor = ..), the other colours defaulted.
package E;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

public final class t_2 {
    private t_2() {}

    public static final r.E_2 a = new r.E_2(ButtonDefaults.INSTANCE.getContentPadding());

    /** buttonColors$default (mask 14: content and disabled colours defaulted); reached by its mangled name (Color parameters). */
    public static s_2 a(long containerColor, Composer composer) {
        try {
            return new s_2((ButtonColors) ButtonDefaults.class.getMethod("buttonColors-ro_MJ88", long.class, long.class, long.class,
                    long.class, Composer.class, int.class, int.class).invoke(ButtonDefaults.INSTANCE, containerColor, 0L, 0L, 0L, composer, 0, 14));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
