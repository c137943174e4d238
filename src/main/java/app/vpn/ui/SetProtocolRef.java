/*
 * Function1 bound to an AppViewModel receiver that forwards a non-null protocol string to
 * setProtocol and returns Unit; ProtocolListContent builds one per protocol row.
 */
package app.vpn.ui;

import app.ui2.AppViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import refs.BoundReference;

public final class SetProtocolRef extends BoundReference implements Function1 {
    public SetProtocolRef(Object obj, Class cls, String str, String str2) {
        super(obj, cls, str, str2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        ((AppViewModel) this.receiver).setProtocol(str);
        return Unit.INSTANCE;
    }
}
