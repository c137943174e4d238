// kotlin.ResultKt (map A): b is throwOnFailure(result).
package e2;

public final class l_2 {
    private l_2() {}
    public static void b(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
