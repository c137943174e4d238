// androidx.compose.ui.graphics.PathFillType (map A g0.l_2): a is NonZero.
package g0;

public final class l_2 {
    private l_2() {}
    public static final int a = 0;
}
