// androidx.compose.animation.core.RepeatMode (map B m.Y_2): Reverse is the library's constant.
package m;

import androidx.compose.animation.core.RepeatMode;

public final class Y_2 {
    private Y_2() {}
    public static final RepeatMode Reverse = RepeatMode.Reverse;
}
