// kotlin.io.TextStreamsKt (this map's B0.r_2): n is readText(reader).
package B0;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class r_2 {
    private r_2() {}
    public static String n(Reader reader) { return TextStreamsKt.readText(reader); }
}
