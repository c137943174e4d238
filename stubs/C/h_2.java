// androidx.compose.material.icons.filled.SearchKt (map A C.h_2): a is the cached Icons.Filled.Search vector, built by the caller on first use.
package C;

public final class h_2 {
    private h_2() {}
    public static g0.d_2 a;
}
