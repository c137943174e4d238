// kotlin.Unit (map B): a is Unit.INSTANCE.
package b2;

public final class p_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private p_2() {}
}
