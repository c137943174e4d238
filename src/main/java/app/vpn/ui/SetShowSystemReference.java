package app.vpn.ui;

/** The split screen's "show system apps" switch: a bound reference to SplitViewModel.setShowSystem(boolean). */
public final class SetShowSystemReference extends kotlin.jvm.internal.FunctionReferenceImpl implements r2.l_2, y2.c_2 {
    public SetShowSystemReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object m(Object value) {
        ((app.ui2.SplitViewModel) this.receiver).setShowSystem((Boolean) value);
        return e2.p_2.a;
    }
}
