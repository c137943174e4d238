/*
 * Times one streamed download from a target's download URL and turns it into bytes per second.
 * SpeedTest.runWithFallback passes each Target to l in turn, and the callback hears the byte count
 * after every read. Reading stops at a size cap or a time cap. The response is handed to F_2.e on
 * both the success path and the failure path.
 */
package app.probe;

import app.vpn.probe.SpeedTest;

import C0.F_2;

import J2.t_2;
import J2.v_2;
import J2.x_2;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;

import o2.l_2;

import x2.n_2;

/**
 * Measures download throughput against one target and returns bytes per second as a Long. Any
 * failure propagates so SpeedTest.tryTargets can try the next target; the callback gets the
 * running total of bytes read.
 */
public final class DownloadProbe implements l_2 {
    public final Function1 callback;

    public DownloadProbe(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object l(Object obj) {
        try {
            Function1 callback = this.callback;
            SpeedTest.Target target = (SpeedTest.Target) obj;
            t_2.a_2 httpRequestBuilder = new t_2.a_2();
            String downUrl = target.down;
            // Cache-busting query parameter
            httpRequestBuilder.d(downUrl + (n_2.z(downUrl, '?') ? "&" : "?") + "t=" + System.nanoTime());
            httpRequestBuilder.b("Cache-Control", "no-cache");
            t_2 httpRequest = httpRequestBuilder.a();
            // The clock starts before the request is sent, so connection setup and the server's
            // first-byte delay count against the measured rate.
            long jNanoTime = System.nanoTime();
            // 64 KiB read buffer, so each callback step adds at most 65,536 bytes.
            byte[] bArr = new byte[65536];
            okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) SpeedTest.client.getValue();
            v_2 response = new N2.e_2(client, httpRequest).c();
            long total;
            try {
                if (!response.b()) {
                    throw new IllegalStateException(("HTTP " + response.g).toString());
                }
                x_2 body = response.j;
                if (body == null) {
                    throw new IllegalStateException("пустой ответ");
                }
                InputStream inputStream = body.e().C();
                total = 0L;
                long elapsedMs;
                // Stop after 8 MiB or 12 seconds, whichever comes first
                do {
                    int iRead = inputStream.read(bArr);
                    // A read of 0 or -1 ends the loop. The size and time caps are only tested
                    // after a read has been added, so the total can pass 8,388,608 by up to one
                    // buffer.
                    if (iRead <= 0) {
                        break;
                    }
                    total += (long) iRead;
                    // The callback receives the cumulative total, not the size of this chunk.
                    callback.invoke(total);
                    elapsedMs = (System.nanoTime() - jNanoTime) / 1000000L;
                } while (total < 8388608L && elapsedMs <= 12000L);
            } catch (Throwable th) {
                // The throwable is rethrown after the response and the failure have gone to F_2.e;
                // the normal path below makes the same call with null.
                try {
                    throw th;
                } finally {
                    F_2.e(response, th);
                }
            }
            F_2.e(response, null);
            // The duration covers everything from before the request to after cleanup. For
            // example, 8,388,608 bytes in 2.0 s returns 4,194,304 bytes per second.
            double seconds = (System.nanoTime() - jNanoTime) / 1.0E9d;
            // An empty body throws instead of reporting 0, so runWithFallback moves on to the next
            // target.
            if (total <= 0L || seconds <= 0.0d) {
                throw new IllegalStateException("сервер не отдал данные");
            }
            return (long) (total / seconds);
        } catch (Throwable thrown) {
            // Checked exceptions from the stream pass through unchanged, because l cannot declare
            // them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
