/*
 * Suspend lambda run while the active tunnel is halted. Its body calls
 * XrayController.waitForPortsFree and returns that call's result. invoke builds a fresh instance
 * bound to the given continuation and runs its body at once; the scope argument is not used.
 */
package app.vpn;

import com.solnorex.app.vpn.XrayController;

import C2.CoroutineScope;
import e2.ResultKt;
import e2.Unit;
import i2.Continuation;
import j2.CoroutineSingletons;
import k2.DebugMetadata;
import k2.SuspendLambda;
import r2.Function2;

@DebugMetadata(c = "com.solnorex.app.vpn.SolnoRexService$haltActiveTunnel$freed$1", f = "SolnoRexService.kt", l = {}, m = "invokeSuspend")
public final class FreedTunnelCoroutine extends SuspendLambda implements Function2 {
    public FreedTunnelCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((FreedTunnelCoroutine) n((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation completion, java.lang.Object value) {
        // Each invocation gets a new instance, so no state is shared between runs.
        return new FreedTunnelCoroutine(2, completion);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the wait starts.
        ResultKt.throwOnFailure($result);
        return XrayController.waitForPortsFree(XrayController.INSTANCE);
    }
}
