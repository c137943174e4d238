// kotlin.jvm.internal.Intrinsics (made-up readable name): the checks called, handed on.
package checks;

public final class Intrinsics {
    private Intrinsics() {}
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
