// androidx.compose.material.icons.filled.SettingsKt (map A C.i_2): a is the cached Icons.Filled.Settings vector.
package C;

public final class i_2 {
    private i_2() {}
    public static g0.d_2 a;
}
