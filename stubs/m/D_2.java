// androidx.compose.animation.core.EasingKt (map B m.D_2): a FastOutSlowInEasing, b LinearEasing.
package m;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class D_2 {
    private D_2() {}
    public static final Easing a = EasingKt.getFastOutSlowInEasing();
    public static final Easing b = EasingKt.getLinearEasing();
}
