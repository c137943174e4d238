// androidx.compose.ui.graphics.RectangleShapeKt (map B a0.Z_2): a is RectangleShape.
package a0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class Z_2 {
    private Z_2() {}
    public static final Shape a = RectangleShapeKt.getRectangleShape();
}
