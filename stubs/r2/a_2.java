// kotlin.jvm.functions.Function0 (map A): b(...) is invoke(...).
package r2;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() { return b(); }
}
