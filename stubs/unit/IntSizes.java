// androidx.compose.ui.unit.IntSizeKt (made-up readable name): pack(width, height) is IntSize(width, height), packed in a long.
package unit;

public final class IntSizes {
    private IntSizes() {}
    public static long pack(int width, int height) { return androidx.compose.ui.unit.IntSizeKt.IntSize(width, height); }
}
