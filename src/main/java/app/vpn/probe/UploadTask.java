/*
 * Runs an upload measurement as a suspend lambda. It builds a byte array of sizeBytes, wraps it
 * with onSample in an UploadProbe, and returns the rate from the first target that accepts the
 * upload through SpeedTest.tryTargets.
 */
package app.vpn.probe;

import kotlinx.coroutines.CoroutineScope;

import e2.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k2.DebugMetadata;
import k2.SuspendLambda;

import kotlin.jvm.functions.Function1;
import r2.Function2;

/**
 * Корутина замера скорости отдачи: собирает payload и перебирает точки замера.
 */
@DebugMetadata(c = "com.solnorex.app.vpn.engine.SpeedTest$upload$3", f = "SpeedTest.kt", l = {}, m = "invokeSuspend")
public final class UploadTask extends SuspendLambda implements Function2 {
    public final int sizeBytes;
    public final Function1<Long, Unit> onSample;

    public UploadTask(int sizeBytes, Function1<? super Long, Unit> onSample, Continuation<? super UploadTask> continuation) {
        super(2, (Continuation) continuation);
        this.sizeBytes = sizeBytes;
        this.onSample = (Function1<Long, Unit>) onSample;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        // Works like DownloadTask: a copy bound to the new continuation runs immediately with
        // Unit.
        return ((UploadTask) n((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation continuation, Object o) {
        return new UploadTask(sizeBytes, onSample, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int sizeBytes = this.sizeBytes;
        // Детерминированный payload заданного размера.
        byte[] payload = new byte[sizeBytes];
        for (int i = 0; i < sizeBytes; i++) {
            // The byte cast keeps the low 8 bits. i=0 gives 7 and i=1 gives 38, while i=8 gives
            // 255, stored as -1. Because 31*256 is a multiple of 256, the pattern repeats every
            // 256 bytes.
            payload[i] = (byte) (i * 31 + 7);
        }
        // The same payload array is reused for every target tried in this call.
        return SpeedTest.tryTargets(new UploadProbe(payload, this.onSample, sizeBytes));
    }
}
