// kotlin.jvm.internal.Lambda (map A s2.l_2): the base of compiled lambdas, made with the lambda's arity.
package s2;

public abstract class l_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public l_2(int arity) { super(arity); }
}
