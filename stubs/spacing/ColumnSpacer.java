// androidx.compose.foundation.layout.SpacerKt (made-up readable name): spacer(composer, modifier) is Spacer(modifier).
package spacing;

public final class ColumnSpacer {
    private ColumnSpacer() {}
    public static void spacer(androidx.compose.runtime.Composer composer, T.h_2 modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier.modifier, composer, 0);
    }
}
