// kotlin.jvm.internal.Lambda (map B p2.m_2): the base of compiled lambdas, made with the lambda's arity.
package p2;

public abstract class m_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public m_2(int arity) { super(arity); }
}
