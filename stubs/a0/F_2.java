// androidx.compose.ui.graphics.Color boxed (map A a0.F_2): a is the packed value; b is Color.Black.
package a0;

public final class F_2 {
    public static final long b = 0xFF000000L << 32;
    public final long a;
    public F_2(long a) { this.a = a; }
}
