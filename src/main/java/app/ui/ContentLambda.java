/*
 * Stateless singleton lambda of two arguments, a Composer and an int of flags, used as composable
 * content.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda(2);

    public ContentLambda(int i) {
        super(i);
    }

    // Emits nothing; only skips the group when recomposition allows it.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // It skips only when the low two bits of the flags equal 2 and the composer reports
        // skipping; flags 6 qualify (6 & 3 = 2), while 7 does not (7 & 3 = 3).
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
