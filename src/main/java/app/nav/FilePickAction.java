package app.nav;

public final class FilePickAction implements r2.Function0 {
    public final int kind;
    public final java.lang.Object target;

    public FilePickAction(int i, java.lang.Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // r2.Function0
    public final java.lang.Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                t1.h_2.m((t1.B_2) this.target, "settings", null, 6);
                return e2.Unit.INSTANCE;
            case 1:
                H.p0 state = (H.p0) this.target;
                // The state must hold a non-null Boolean or unboxing throws; true becomes false
                // and false becomes true.
                state.setValue(Boolean.valueOf(!((java.lang.Boolean) state.getValue()).booleanValue()));
                return e2.Unit.INSTANCE;
            default:
                ((c.i_2) this.target).b(new java.lang.String[]{"*/*"});
                return e2.Unit.INSTANCE;
        }
    }
}
