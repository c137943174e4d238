// androidx.compose.ui.draw.ClipKt (made-up readable name): withShape is clip(modifier, shape).
package draw;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class SizeModifiers {
    private SizeModifiers() {}
    public static T.h_2 withShape(T.h_2 modifier, Shape shape) { return new T.h_2(ClipKt.clip(modifier.modifier, shape)); }
}
