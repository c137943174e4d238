// androidx.compose.material.icons.filled.ClearKt (map A C.b_2): a is the cached Icons.Filled.Clear vector, built by the caller on first use.
package C;

public final class b_2 {
    private b_2() {}
    public static g0.d_2 a;
}
