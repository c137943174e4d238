// kotlin.ranges.RangesKt (map B u2.e_2): z is coerceAtLeast(long).
package u2;

public final class e_2 {
    private e_2() {}
    public static long z(long value, long min) { return kotlin.ranges.RangesKt.coerceAtLeast(value, min); }
}
