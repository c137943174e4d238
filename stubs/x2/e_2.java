// kotlin.ranges.RangesKt (map A x2.e_2): q is coerceAtLeast(float), v coerceIn(int), u coerceIn(float).
package x2;

public final class e_2 {
    private e_2() {}
    public static float q(float value, float min) { return kotlin.ranges.RangesKt.coerceAtLeast(value, min); }
    public static int v(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    public static float u(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
}
