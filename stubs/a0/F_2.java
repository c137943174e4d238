// androidx.compose.ui.graphics.Color boxed (map A a0.F_2): a is the packed value; b is Color.Black; f Color.Transparent; b(color, alpha) is copy(alpha = alpha) of an sRGB color.
package a0;

public final class F_2 {
    public static final long b = 0xFF000000L << 32;
    /** Color.White, packed. */
    public static final long c = 0xFFFFFFFFL << 32;
    public final long a;
    public F_2(long a) { this.a = a; }
    /** Color.Transparent, packed. */
    public static final long f = 0L;
    /** Color.copy(alpha): an sRGB color's alpha byte replaced, as Color(red, green, blue, alpha) packs it. */
    public static long b(long color, float alpha) {
        int argb = (int) (color >>> 32);
        int a = (int) (alpha * 255.0f + 0.5f);
        return (((long) ((argb & 0xFFFFFF) | (a << 24))) & 0xFFFFFFFFL) << 32;
    }
}
