// androidx.compose.material.icons.filled.CheckKt (map A C.a_2): a is the cached Icons.Filled.Check vector (the library's).
package C;

public final class a_2 {
    private a_2() {}
    public static g0.d_2 a = new g0.d_2(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE));
}
