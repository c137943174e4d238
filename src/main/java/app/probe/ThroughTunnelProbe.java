/*
 * Checks whether HTTP check addresses can be reached, and when they can, looks up the exit IP
 * through echo services. i() builds a fresh instance through m() and runs o(), which picks a
 * cached client and a URL list according to $tunnel. o() then starts one TunnelProbeTask per URL
 * on a small pool. The tasks share a flag, a failure list, a counter and a latch, and o() waits on
 * the latch for at most 12 seconds. The flag then decides between the success path, which queries
 * echo services, and the failure path, which joins the collected failure texts; either path
 * returns a NetworkProbe.ProbeResult with the elapsed milliseconds.
 */
package app.probe;

import J2.r_2;

import android.util.Log;

import b2.l_2;

import c2.q_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import o2.p_2;

import x2.n_2;

import z2.C_2;

@h2.e_2(c = "com.solnorex.app.vpn.engine.TunnelProbe$throughTunnel$2", f = "TunnelProbe.kt", l = {}, m = "invokeSuspend")
public final class ThroughTunnelProbe extends h2.i_2 implements p_2 {
    // Selects both the cached client and whether the URL list passes through q_2.S with 2 or is
    // used as it is.
    public final boolean $tunnel;

    public ThroughTunnelProbe(final boolean $tunnel, final f2.d_2<? super ThroughTunnelProbe> continuation) {
        super(2, (f2.d_2) continuation);
        this.$tunnel = $tunnel;
    }

    @Override
    public final Object i(final Object scope, final Object completion) {
        final C_2 coroutineScope = (C_2) scope;
        // Each call runs on a new instance made by m(), so the work in o() always starts from a
        // fresh object.
        return ((ThroughTunnelProbe) this.m((f2.d_2) completion, coroutineScope)).o(b2.p_2.a);
    }

    @Override
    public final f2.d_2 m(final f2.d_2 continuation, final Object value) {
        // The value argument is ignored; only $tunnel is carried into the new instance.
        return new ThroughTunnelProbe(this.$tunnel, continuation);
    }

    @Override
    public final Object o(final Object result) {
        try {
            final g2.a_2 coroutineSuspended = g2.a_2.COROUTINE_SUSPENDED;
            l_2.b(result);
            final List<String> connectivityUrls = NetworkProbe.connectivityUrls;
            r_2 httpClient;
            // Each client is created on first use and stored in a static field of NetworkProbe.
            // Later runs with the same $tunnel value reuse it: true uses longTimeoutClient and
            // false uses shortTimeoutClient.
            if (this.$tunnel) {
                httpClient = NetworkProbe.longTimeoutClient;
                if (httpClient == null) {
                    httpClient = NetworkProbe.createClient(true);
                    NetworkProbe.longTimeoutClient = httpClient;
                }
            }
            else {
                httpClient = NetworkProbe.shortTimeoutClient;
                if (httpClient == null) {
                    httpClient = NetworkProbe.createClient(false);
                    NetworkProbe.shortTimeoutClient = httpClient;
                }
            }
            List<String> urls;
            if (this.$tunnel) {
                urls = q_2.S(NetworkProbe.connectivityUrls, 2);
            }
            else {
                urls = NetworkProbe.connectivityUrls;
            }
            final long currentTimeMillis = System.currentTimeMillis();
            // An empty list skips all network work and yields a failure with 0 ms elapsed.
            if (!urls.isEmpty()) {
                final List synchronizedList = Collections.synchronizedList(new ArrayList<Object>());
                final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                final AtomicInteger atomicInteger = new AtomicInteger(urls.size());
                final CountDownLatch countDownLatch = new CountDownLatch(1);
                // The pool never exceeds three threads and never holds more threads than URLs. For
                // example, five URLs get 3 threads and two URLs get 2; the list is non-empty here,
                // so the minimum is at least 1.
                final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(Math.min(3, urls.size()));
                try {
                    for (final String url : urls) {
                        fixedThreadPool.execute(new TunnelProbeTask(atomicBoolean, httpClient, url, countDownLatch, synchronizedList, atomicInteger));
                    }
                    // The await's return value is ignored, so a timeout does not end the method.
                    // The outcome is read from the shared flag afterwards.
                    countDownLatch.await(12L, TimeUnit.SECONDS);
                }
                finally {
                    // shutdownNow runs whether or not the await returned normally or was
                    // interrupted.
                    fixedThreadPool.shutdownNow();
                }
                if (atomicBoolean.get()) {
                    // The tunnel works: ask the IP echo services for the exit address
                    final Iterator<String> echoUrls = NetworkProbe.ipEchoUrls.iterator();
                    String exitIp = null;
                    while (echoUrls.hasNext()) {
                        final String echoUrl = echoUrls.next();
                        try {
                            final b2.i_2 response = NetworkProbe.fetchStatus(httpClient, echoUrl);
                            // The fetchStatus result carries the status in d and the body in e.
                            // Statuses outside 200 to 299 are skipped, so 204 is used and 301
                            // moves on to the next service.
                            final int statusCode = ((Number) response.d).intValue();
                            final String body = (String) response.e;
                            if (200 > statusCode || statusCode >= 300) {
                                continue;
                            }
                            // The parseIpFromTrace result is kept only if isIpAddress accepts it;
                            // otherwise the line scan below is tried.
                            String ip = NetworkProbe.parseIpFromTrace(body);
                            if (ip != null && !NetworkProbe.isIpAddress(ip)) {
                                ip = null;
                            }
                            if (ip == null) {
                                // Otherwise take the first line of the body that is an address on its own
                                for (final Iterator lines = n_2.J(body).iterator(); lines.hasNext(); ) {
                                    final String line = (String) lines.next();
                                    p2.l_2.f(line, "it");
                                    final String trimmed = n_2.R(line).toString();
                                    if (NetworkProbe.isIpAddress(trimmed)) {
                                        ip = trimmed;
                                        break;
                                    }
                                }
                            }
                            // The first service that yields an address ends the loop. If every
                            // service fails or throws, exitIp stays null but the result still
                            // reports success.
                            if (ip != null) {
                                exitIp = ip;
                                break;
                            }
                        }
                        catch (final Throwable t) {
                            final String simpleName = t.getClass().getSimpleName();
                            String message;
                            if ((message = t.getMessage()) == null) {
                                message = "нет данных";
                            }
                            // Each failure is logged with the exception's simple class name and
                            // message, or a fixed placeholder when the message is null, and the
                            // loop moves on.
                            Log.w("SolnoRex", "ip echo " + echoUrl + ": " + simpleName + ": " + message);
                        }
                    }
                    return new NetworkProbe.ProbeResult(true, exitIp, System.currentTimeMillis() - currentTimeMillis, "ok");
                }
                p2.l_2.c((Object) synchronizedList);
                String failures;
                // The collected failure texts are joined with "; ". When no task added any, a
                // fixed message takes their place.
                if ((failures = q_2.K((Iterable) synchronizedList, (CharSequence) "; ", null, null, null, 62)).length() == 0) {
                    failures = "контрольные адреса недоступны";
                }
                Log.w("SolnoRex", "проба (через туннель) не прошла ни по одному адресу: " + failures);
                return new NetworkProbe.ProbeResult(false, null, System.currentTimeMillis() - currentTimeMillis, failures);
            }
            return new NetworkProbe.ProbeResult(false, null, 0L, "нет контрольных адресов");
        }
        catch (final Throwable thrown) {
            // Anything thrown, including the InterruptedException from await, passes out unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
