// kotlin.text.StringsKt (made-up readable name): the members called, handed on.
package A2;

public final class StringsKt {
    private StringsKt() {}

    public static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
}
