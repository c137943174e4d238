/*
 * Coroutine body that probes a VLESS node through XrayCore.probeNode. It passes callbacks so that
 * the probe's sockets go through the service's bindDirect and its name lookups go through
 * resolveDirect. m makes a fresh copy bound to a new continuation, i builds that copy and runs o,
 * and o returns the probe result without suspending itself.
 */
package com.solnorex.app.vpn;

import o2.p_2;

import z2.C_2;

// Проверка узла с прямой привязкой сокетов и прямым разрешением имён.
@h2.e_2(c = "com.solnorex.app.vpn.SolnoRexService$bringUpVless$pre$1", f = "SolnoRexService.kt", l = {}, m = "invokeSuspend")
public final class BringUpVlessPreCoroutine extends h2.i_2 implements p_2 {
    public final XrayCore.VlessLink $resultHolder;
    public final SolnoRexService this$0;

    public BringUpVlessPreCoroutine(XrayCore.VlessLink vlessLink, SolnoRexService solnoRexService, f2.d_2<? super BringUpVlessPreCoroutine> continuation) {
        super(2, (f2.d_2) continuation);
        this.$resultHolder = vlessLink;
        this.this$0 = solnoRexService;
    }

    @Override
    public final f2.d_2 m(f2.d_2 continuation, Object obj) {
        return new BringUpVlessPreCoroutine(this.$resultHolder, this.this$0, continuation);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        C_2 coroutineScope = (C_2) obj;
        return ((BringUpVlessPreCoroutine) m((f2.d_2) continuation, coroutineScope)).o(b2.p_2.a);
    }

    @Override
    public final Object o(Object obj) {
        g2.a_2 coroutineSingleton = g2.a_2.COROUTINE_SUSPENDED;
        b2.l_2.b(obj);
        // Both references carry the service as their receiver, and their l methods cast it back to
        // SolnoRexService.
        return XrayCore.probeNode(this.$resultHolder, new BindDirectRef(1, this.this$0, SolnoRexService.class, "bindDirect", "bindDirect(Ljava/net/Socket;)Z", 0), new ResolveDirectRef(1, this.this$0, SolnoRexService.class, "resolveDirect", "resolveDirect(Ljava/lang/String;)[Ljava/net/InetAddress;", 0));
    }
}
