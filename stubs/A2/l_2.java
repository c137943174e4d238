// kotlin.text.StringsKt (this map's A2.l_2): v is toIntOrNull.
package A2;

public final class l_2 {
    private l_2() {}
    public static Integer v(String text) { return kotlin.text.StringsKt.toIntOrNull(text); }
}
