package app.vpn;

import com.solnorex.app.vpn.SolnoRexService;

import java.net.Socket;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference bound to a SolnoRexService that forwards each socket to bindDirect2. A null
 * socket fails the parameter check.
 */
public final class SocketHandler extends FunctionReference implements Function1 {
    public SocketHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Socket socket = (Socket) obj;
        Intrinsics.checkNotNullParameter(socket, "p0");
        Object solnoRexService = this.receiver;
        AtomicLong atomicLong = SolnoRexService.connectGeneration;
        return ((SolnoRexService) solnoRexService).bindDirect2(socket);
    }
}
