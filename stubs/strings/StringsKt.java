// kotlin.text.StringsKt (made-up readable name): isBlank.
package strings;

public final class StringsKt {
    private StringsKt() {}
    public static boolean isBlank(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }
}
