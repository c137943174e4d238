// kotlin.jvm.internal.FunctionReferenceImpl (map A s2.a_2), bound and of arity 1 as the settings toggles make it: d is the bound receiver.
package s2;

public abstract class a_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object d;

    public a_2(Object receiver, Class owner, String name, String signature) {
        super(1, receiver, owner, name, signature, 0);
        this.d = receiver;
    }
}
