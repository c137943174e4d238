// kotlin.Unit (map A): a is Unit.INSTANCE.
package e2;

public final class p_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private p_2() {}
}
