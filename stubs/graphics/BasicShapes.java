// androidx.compose.ui.graphics.RectangleShapeKt (made-up readable name): DEFAULT is RectangleShape.
package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class BasicShapes {
    private BasicShapes() {}
    public static final Shape DEFAULT = RectangleShapeKt.getRectangleShape();
}
