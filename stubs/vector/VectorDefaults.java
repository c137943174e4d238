// androidx.compose.ui.graphics.vector.VectorKt (made-up readable name): DEFAULT_FILL_TYPE is DefaultFillType, PathFillType.NonZero.
package vector;

public final class VectorDefaults {
    private VectorDefaults() {}
    public static final int DEFAULT_FILL_TYPE = 0;
}
