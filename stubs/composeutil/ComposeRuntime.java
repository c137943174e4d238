// androidx.compose.ui.unit.TextUnitKt (made-up readable name): sp(int) is getSp, the TextUnit packed in a long.
package composeutil;

public final class ComposeRuntime {
    private ComposeRuntime() {}
    public static long sp(int value) { return androidx.compose.ui.unit.TextUnitKt.getSp(value); }
}
