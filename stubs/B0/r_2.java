// kotlin.io.TextStreamsKt (this map's B0.r_2): n is readText(reader); map B's B0.r_2.a(width, height) is androidx.compose.ui.geometry.Size(width, height), packed.
package B0;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class r_2 {
    private r_2() {}
    public static String n(Reader reader) { return TextStreamsKt.readText(reader); }
    public static long a(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
