// androidx.compose.foundation.layout.SpacerKt (map B C2.m_2): d is Spacer(modifier).
package C2;

public final class m_2 {
    private m_2() {}
    public static void d(androidx.compose.runtime.Composer composer, T.h_2 modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier.modifier, composer, 0);
    }
}
