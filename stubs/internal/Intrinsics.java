// kotlin.jvm.internal.Intrinsics (made-up readable name): the checks called, handed on.
package internal;

public final class Intrinsics {
    private Intrinsics() {}
    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
