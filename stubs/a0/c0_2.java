// androidx.compose.ui.graphics.RectangleShapeKt (map A): a is RectangleShape.
package a0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class c0_2 {
    private c0_2() {}
    public static final Shape a = RectangleShapeKt.getRectangleShape();
}
