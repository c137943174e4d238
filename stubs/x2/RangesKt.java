// kotlin.ranges.RangesKt (made-up readable name): the members called, handed on.
package x2;

public final class RangesKt {
    private RangesKt() {}

    public static int coerceIn(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
}
