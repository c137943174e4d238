/*
 * Suspend lambda used inside SolnoRexService.haltActiveTunnel. It runs XrayCore.waitForPortsFree
 * once and returns its outcome as a Boolean. invoke creates a fresh instance each time and runs it
 * straight away, without suspending.
 */
package app.vpn;

import com.solnorex.app.vpn.XrayCore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.solnorex.app.vpn.SolnoRexService$haltActiveTunnel$freed$1", f = "SolnoRexService.kt", l = {}, m = "invokeSuspend")
public final class TunnelFreeAction extends SuspendLambda implements Function2 {
    public TunnelFreeAction(int i, Continuation continuation) {
        // The arity is passed through unchanged; create always uses 2, which matches Function2.
        super(i, (Continuation<Object>) continuation);
    }

    // Not meant to be called: always throws.
    public TunnelFreeAction() {
        super(0, null);
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not kept; the lambda never uses it.
        return ((TunnelFreeAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TunnelFreeAction(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any blocking inside waitForPortsFree happens on whatever thread runs this coroutine,
        // since nothing here switches dispatcher.
        return Boolean.valueOf(XrayCore.waitForPortsFree(XrayCore.INSTANCE));
    }
}
