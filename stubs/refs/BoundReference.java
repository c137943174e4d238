// kotlin.jvm.internal.FunctionReferenceImpl (made-up readable name), bound and of arity 1 as the settings callbacks make it: receiver is the bound receiver.
package refs;

public abstract class BoundReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object receiver;

    public BoundReference(Object receiver, Class owner, String name, String signature) {
        super(1, receiver, owner, name, signature, 0);
        this.receiver = receiver;
    }
}
