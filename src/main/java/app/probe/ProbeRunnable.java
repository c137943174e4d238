/*
 * One worker in a race among connectivity URLs. Several instances share the succeeded flag, the
 * latch, the error list and the pending counter. The first 2xx reply counts the latch down at
 * once, every failure adds a line to errors, and the last worker to finish counts the latch down
 * as well.
 */
package app.probe;

import J2.r_2;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProbeRunnable implements Runnable {
    public final r_2 client;
    public final CountDownLatch doneLatch;
    public final List errors;
    public final AtomicInteger pendingCount;
    public final AtomicBoolean succeeded;
    public final String url;

    public ProbeRunnable(AtomicBoolean succeeded, r_2 client, String url, CountDownLatch doneLatch, List errors, AtomicInteger pendingCount) {
        this.succeeded = succeeded;
        this.client = client;
        this.url = url;
        this.doneLatch = doneLatch;
        this.errors = errors;
        this.pendingCount = pendingCount;
    }

    @Override
    public final void run() {
        try {
            // Once another worker has succeeded, this one skips its request, but the finally block
            // still decrements pendingCount.
            if (this.succeeded.get()) {
                return;
            }
            int status = ((Number) NetworkProbe.fetchStatus(this.client, this.url).d).intValue();
            // Any 2xx counts as success, for example 204 from a generate_204 endpoint.
            if (200 <= status && status < 300) {
                this.succeeded.set(true);
                // The waiter can wake on the first success, without waiting for the slower URLs.
                this.doneLatch.countDown();
            } else {
                // Several workers add to errors concurrently, so the list passed in has to
                // tolerate concurrent add.
                this.errors.add("HTTP " + status + " (" + this.url + ")");
            }
        } catch (Throwable th) {
            List list = this.errors;
            StringBuilder sb = new StringBuilder();
            // The entry records the exception class, its message or a fixed placeholder when the
            // message is null, and the URL, so each failure can be traced to its endpoint.
            sb.append(th.getClass().getSimpleName());
            sb.append(": ");
            String message = th.getMessage();
            if (message == null) {
                message = "нет данных";
            }
            sb.append(message);
            sb.append(" (");
            sb.append(this.url);
            sb.append(')');
            list.add(sb.toString());
            Log.w("TunnelApp", "probe " + this.url + ": " + th.getClass().getSimpleName() + ": " + (th.getMessage() != null ? th.getMessage() : "нет данных"));
        } finally {
            // The last finished probe releases the waiter
            if (this.pendingCount.decrementAndGet() == 0) {
                this.doneLatch.countDown();
            }
        }
    }
}
