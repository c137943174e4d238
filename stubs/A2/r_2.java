// kotlin.text.StringsKt (this map's A2.r_2): Y(n, text) is takeLast(text, n).
package A2;

public final class r_2 {
    private r_2() {}
    public static String Y(int n, String text) { return kotlin.text.StringsKt.takeLast(text, n); }
}
