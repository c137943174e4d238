// kotlin.jvm.functions.Function1 (map A): m(...) is invoke(...).
package r2;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R m(P1 p1);

    @Override
    default R invoke(P1 p1) { return m(p1); }
}
