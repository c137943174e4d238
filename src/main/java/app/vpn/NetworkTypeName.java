/*
 * Maps an integer network type to a short name: 0 gives "cellular", 1 gives "wifi", and any other
 * value goes to NetworkNames.nameOf with "net" as its second argument.
 */
package app.vpn;

import com.solnorex.app.vpn.SolnoRexService;

import java.util.concurrent.atomic.AtomicLong;

import j.NetworkNames;
import r2.Function1;

public final class NetworkTypeName implements Function1 {

    @Override
    public final java.lang.Object invoke(final java.lang.Object it) {
        String name;
        int type = ((java.lang.Integer) it).intValue();
        AtomicLong sessionCounter = SolnoRexService.activeSession;
        if (type == 0) {
            name = "cellular";
        } else if (type != 1) {
            name = NetworkNames.nameOf(type, "net");
        } else {
            name = "wifi";
        }
        return name;
    }
}
