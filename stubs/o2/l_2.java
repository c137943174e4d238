// kotlin.jvm.functions.Function1 (map B): l(p) is invoke(p).
package o2;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R l(P p);

    @Override
    default R invoke(P p) { return l(p); }
}
