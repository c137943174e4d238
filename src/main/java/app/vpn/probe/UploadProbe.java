/*
 * Runs one upload attempt against a single target for tryTargets. It POSTs the payload to
 * target.up on the shared client, executes the call synchronously, and returns sizeBytes divided
 * by the elapsed seconds. A non-2xx status or any exception propagates, which makes tryTargets
 * move on to the next target. onSample receives sizeBytes once, after a successful exchange.
 */
package app.vpn.probe;

import H.CloseableKt;

import M2.MediaType;
import M2.OkHttpClient;
import M2.Request;
import M2.Response;
import M2.ResponseBody;

import Q2.RealCall;

import kotlin.jvm.functions.Function1;

/**
 * POST {@code payload} на up-адрес точки замера. Сообщает размер отправленного
 * через {@code onSample} и возвращает скорость в байтах в секунду.
 */
public final class UploadProbe implements Function1 {
    public final byte[] payload;
    public final Function1 onSample;
    public final int sizeBytes;

    public UploadProbe(byte[] payload, Function1 onSample, int sizeBytes) {
        this.payload = payload;
        this.onSample = onSample;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final Object invoke(Object o) {
        SpeedTest.Target target = (SpeedTest.Target) o;
        Request.Builder builder = new Request.Builder();
        builder.url(target.up);
        builder.b("Cache-Control", "no-cache");
        MediaType mediaType = MediaType.Companion.a("application/octet-stream");
        byte[] payload = this.payload;
        int length = payload.length;
        N2.c_2.c(payload.length, 0, length);
        builder.method("POST", new M2.w_2(mediaType, length, payload, 0));
        Request request = builder.build();
        // The timer starts before the call, so the measured time includes connecting, sending the
        // body and receiving the response, not only raw upload time.
        long nanoTime = System.nanoTime();
        OkHttpClient client = (OkHttpClient) SpeedTest.client.getValue();
        Response response = new RealCall(client, request).d();
        try {
            if (!response.isSuccessful()) {
                // Throwing here goes through the catch below, so the response is still closed
                // before tryTargets sees the failure.
                throw new IllegalStateException(("HTTP " + response.code).toString());
            }
            ResponseBody body = response.body;
            if (body != null) {
                body.a();
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                // closeFinally closes the response with the original error in hand, and the error
                // then propagates unchanged.
                CloseableKt.closeFinally(response, error);
            }
        }
        // This second close runs only on success, since every failing path has already left the
        // method.
        CloseableKt.closeFinally(response, null);
        double seconds = (System.nanoTime() - nanoTime) / 1E09;
        int sizeBytes = this.sizeBytes;
        // The reported and divided size is sizeBytes, not payload.length. UploadTask passes the
        // same value for both.
        Long sample = (long) sizeBytes;
        this.onSample.invoke(sample);
        // Guards against dividing by zero. For example, 8,388,608 bytes in 2.0 s gives 4,194,304
        // B/s, and the cast drops any fraction.
        if (seconds <= 0.0) {
            throw new IllegalStateException("\u0441\u043b\u0438\u0448\u043a\u043e\u043c \u0431\u044b\u0441\u0442\u0440\u044b\u0439 \u043e\u0442\u0432\u0435\u0442 \u0441\u0435\u0440\u0432\u0435\u0440\u0430");
        }
        return (long) (sizeBytes / seconds);
    }
}
