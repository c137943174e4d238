// androidx.compose.material.icons.filled.RefreshKt (made-up readable name): cached is the Icons.Filled.Refresh vector, built by the caller on first use.
package materialicons;

public final class RefreshIcon {
    private RefreshIcon() {}
    public static vector.ImageVector cached;
}
