package app.vpn.ui;

/** The split screen's search field: a bound reference to SplitViewModel.setQuery(String). */
public final class SetQueryReference extends kotlin.jvm.internal.FunctionReferenceImpl implements r2.l_2, y2.c_2 {
    public SetQueryReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object m(Object value) {
        ((app.ui2.SplitViewModel) this.receiver).setQuery((String) value);
        return e2.p_2.a;
    }
}
