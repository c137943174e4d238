/*
 * Acts as one worker in a parallel probe of several addresses, with all workers sharing the flags,
 * counters, error list and latch. The worker calls TunnelProbe.fetchEcho for url and host (the User-Agent). The
 * first 2xx response to win the compareAndSet on done records the time since startMs and opens the
 * latch. A non-2xx status sets httpFailed, keeps the first such code and appends an error entry.
 * Every finishing worker decrements pending, and the one that takes it to zero also counts the
 * latch down, so the waiter wakes on the first success or once all workers are done.
 */
package app.vpn.probe;

import okhttp3.OkHttpClient;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Одна попытка пробы адреса. Первая успешная фиксирует время и отпускает latch;
 * последняя завершившаяся попытка тоже отпускает latch.
 */
public final class ProbeTask implements Runnable {
    public final AtomicBoolean done;
    public final OkHttpClient client;
    public final String url;
    public final String host;
    public final AtomicLong elapsedMs;
    public final long startMs;
    public final CountDownLatch latch;
    public final AtomicBoolean httpFailed;
    public final AtomicInteger firstHttpCode;
    /**
     * Several workers add to this list concurrently, so the caller must pass a list that tolerates
     * concurrent adds.
     */
    public final List errors;
    public final AtomicInteger pending;

    public ProbeTask(AtomicBoolean done, OkHttpClient client, String url, String host, AtomicLong elapsedMs, long startMs,
            CountDownLatch latch, AtomicBoolean httpFailed, AtomicInteger firstHttpCode, List errors, AtomicInteger pending) {
        this.done = done;
        this.client = client;
        this.url = url;
        this.host = host;
        this.elapsedMs = elapsedMs;
        this.startMs = startMs;
        this.latch = latch;
        this.httpFailed = httpFailed;
        this.firstHttpCode = firstHttpCode;
        this.errors = errors;
        this.pending = pending;
    }

    @Override
    public final void run() {
        AtomicBoolean done = this.done;
        OkHttpClient client = this.client;
        String url = this.url;
        String host = this.host;
        AtomicLong elapsedMs = this.elapsedMs;
        long startMs = this.startMs;
        CountDownLatch latch = this.latch;
        AtomicBoolean httpFailed = this.httpFailed;
        AtomicInteger firstHttpCode = this.firstHttpCode;
        List errors = this.errors;
        AtomicInteger pending = this.pending;
        // break skip jumps straight to the final decrement. A worker that starts after another has
        // already succeeded therefore sends no request but still counts itself as finished.
        skip: {
            try {
                if (done.get()) {
                    break skip;
                }
                // Only the first element of the returned pair, the status code, is used.
                int code = ((Number) TunnelProbe.fetchEcho(client, url, host).getFirst()).intValue();
                if (200 <= code && code < 300) {
                    // compareAndSet lets exactly one success record the time and count down. A
                    // later concurrent success is dropped without being logged as an error.
                    if (done.compareAndSet(false, true)) {
                        elapsedMs.set(System.currentTimeMillis() - startMs);
                        latch.countDown();
                    }
                } else {
                    httpFailed.set(true);
                    // 0 marks the code as unset, so only the first failing status seen across all
                    // workers is kept.
                    firstHttpCode.compareAndSet(0, code);
                    errors.add("HTTP " + code + " (" + url + ")");
                }
            } catch (Throwable error) {
                try {
                    String simpleName = error.getClass().getSimpleName();
                    String message = error.getMessage();
                    // A null exception message is replaced with fixed fallback text in both the
                    // error entry and the log line.
                    errors.add(simpleName + ": "
                            + (message == null ? "\u043d\u0435\u0442 \u0434\u0430\u043d\u043d\u044b\u0445" : message)
                            + " (" + url + ")");
                    String logName = error.getClass().getSimpleName();
                    String logMessage = error.getMessage();
                    Log.w("SolnoRex",
                            "probe " + url + ": " + logName + ": "
                            + (logMessage != null ? logMessage : "\u043d\u0435\u0442 \u0434\u0430\u043d\u043d\u044b\u0445"));
                } catch (Throwable nested) {
                    // The decrement also happens when building the error entry itself throws.
                    // Without it, pending would never reach zero and the waiter could hang
                    // whenever every request fails.
                    if (pending.decrementAndGet() == 0) {
                        latch.countDown();
                    }
                    throw nested;
                }
                if (pending.decrementAndGet() == 0) {
                    latch.countDown();
                    return;
                }
                return;
            }
            // Success and HTTP-failure paths end here. For example, with pending starting at 3 and
            // every request failing, the third decrement reaches 0 and opens the latch while done
            // stays false.
            if (pending.decrementAndGet() == 0) {
                latch.countDown();
                return;
            }
            return;
        }
        if (pending.decrementAndGet() != 0) {
            return;
        }
        latch.countDown();
    }
}
