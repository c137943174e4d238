/*
 * Runs a download measurement as a two-argument suspend lambda whose scope argument is unused.
 * invokeSuspend wraps params (the byte-count callback) in a DownloadProbe and hands it to
 * SpeedTest.tryTargets, so the download rotates across targets and the first successful result is
 * returned.
 */
package app.vpn.probe;

import app.probe.DownloadProbe;

import kotlinx.coroutines.CoroutineScope;

import e2.ResultKt;
import e2.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k2.DebugMetadata;
import k2.SuspendLambda;

import kotlin.jvm.functions.Function1;

import r2.Function2;

/**
 * Корутина замера скорости загрузки: перебирает точки замера через {@link SpeedTest#tryTargets}.
 */
@DebugMetadata(c = "com.solnorex.app.vpn.engine.SpeedTest$download$3", f = "SpeedTest.kt", l = {}, m = "invokeSuspend")
public final class DownloadTask extends SuspendLambda implements Function2 {
    public final Function1 params;

    public DownloadTask(Function1 params, Continuation continuation) {
        super(2, continuation);
        this.params = params;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        return ((DownloadTask) n((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation continuation, Object o) {
        return new DownloadTask(params, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumption carries a failure. After that nothing
        // suspends: tryTargets blocks the calling thread and its value is returned directly.
        ResultKt.throwOnFailure(result);
        return SpeedTest.tryTargets(new DownloadProbe(params));
    }
}
