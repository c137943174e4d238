// kotlin.text.Charsets (this map's A2.b_2): b UTF_8, c US_ASCII.
package A2;

import java.nio.charset.Charset;

public final class b_2 {
    private b_2() {}
    public static final Charset b = kotlin.text.Charsets.UTF_8;
    public static final Charset c = kotlin.text.Charsets.US_ASCII;
}
