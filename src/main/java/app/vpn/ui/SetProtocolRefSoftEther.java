/*
 * Callback for the SoftEther row: it casts the argument to String and forwards it to setProtocol
 * on the AppViewModel held in field d, ignoring the result.
 */
package app.vpn.ui;

import app.viewmodel.AppViewModel;

public final class SetProtocolRefSoftEther extends p2.a_2 implements o2.l_2 {
    public SetProtocolRefSoftEther(Object obj, Class cls, String str, String str2) {
        super(obj, cls, str, str2);
    }

    @Override
    public final Object l(Object obj) {
        String str = (String) obj;
        p2.l_2.f(str, "p0");
        ((AppViewModel) this.d).setProtocol(str);
        return b2.p_2.a;
    }
}
