// kotlin.ResultKt (map A): a is createFailure(exception), the failed Result's value; b is throwOnFailure(result).
package e2;

public final class l_2 {
    private l_2() {}
    public static void b(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static Object a(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
}
