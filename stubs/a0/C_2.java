// androidx.compose.ui.graphics.Color boxed (map B a0.C_2, as map A's a0.F_2): a is the packed value; b Color.Black, c Color.White, f Color.Transparent, g Color.Unspecified; b(color, alpha) is copy(alpha = alpha) of an sRGB color.
package a0;

public final class C_2 {
    public static final long b = F_2.b;
    public static final long c = F_2.c;
    public static final long f = F_2.f;
    /** Color.Unspecified, packed. */
    public static final long g = 16L;
    public final long a;
    public C_2(long a) { this.a = a; }
    public static long b(long color, float alpha) { return F_2.b(color, alpha); }
}
