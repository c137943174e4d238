/*
 * Times one POST of the prepared payload to a target's upload URL and returns bytes per second.
 * SpeedTest.runWithFallback calls l with each Target in turn, and any exception moves it to the
 * next one. The callback hears the size once, after the response is handled.
 */
package app.probe;

import C0.F_2;

import J2.q_2;
import J2.r_2;
import J2.t_2;
import J2.u_2;
import J2.v_2;
import J2.x_2;

import o2.l_2;

public final class UploadProbe implements l_2 {
    public final byte[] payload;
    public final l_2 callback;
    public final int size;

    public UploadProbe(byte[] payload, l_2 callback, int size) {
        this.payload = payload;
        this.callback = callback;
        this.size = size;
    }

    @Override
    public final Object l(Object obj) {
        SpeedTest.Target target = (SpeedTest.Target) obj;
        t_2.a_2 httpRequestBuilder = new t_2.a_2();
        httpRequestBuilder.d(target.upUrl);
        httpRequestBuilder.b("Cache-Control", "no-cache");
        q_2 mediaType = q_2.a_2.a("application/octet-stream");
        byte[] bArr = this.payload;
        int length = bArr.length;
        K2.c_2.c(bArr.length, 0, length);
        httpRequestBuilder.c("POST", new u_2(mediaType, length, bArr, 0));
        t_2 httpRequest = httpRequestBuilder.a();
        // Timing starts before the request is sent, so it includes connection setup, the transfer
        // and the wait for the server's reply.
        long jNanoTime = System.nanoTime();
        r_2 client = (r_2) SpeedTest.httpClient.getValue();
        v_2 response = new N2.e_2(client, httpRequest).c();
        try {
            // A non-success response throws, with g in the message, so runWithFallback logs the
            // reason and tries the next target.
            if (!response.b()) {
                throw new IllegalStateException(("HTTP " + response.g).toString());
            }
            x_2 body = response.j;
            if (body != null) {
                body.a();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                F_2.e(response, th);
            }
        }
        F_2.e(response, null);
        double seconds = (System.nanoTime() - jNanoTime) / 1.0E9d;
        int size = this.size;
        // Uploads report the size only once, unlike downloads, which report after every chunk.
        // Here size equals the payload length, because UploadContinuation builds the payload with
        // it.
        Long uploaded = (long) size;
        this.callback.l(uploaded);
        // A zero elapsed time would make the division meaningless, so this target fails instead.
        // For example, 1,000,000 bytes in 0.5 s returns 2,000,000.
        if (seconds <= 0.0d) {
            throw new IllegalStateException("слишком быстрый ответ сервера");
        }
        return (long) (size / seconds);
    }
}
