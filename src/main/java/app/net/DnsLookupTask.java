/*
 * Runs the blocking system lookup InetAddress.getAllByName for one hostname on a pool thread, so
 * DnsResolver.lookup can wait for it with a time limit.
 */
package app.net;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/** Задача системного DNS-lookup'а для пула потоков. */
public final class DnsLookupTask implements Callable {
    public final String hostname;

    public DnsLookupTask(String hostname) {
        this.hostname = hostname;
    }

    @Override
    public Object call() throws UnknownHostException {
        // An unresolvable name throws here; Future.get rethrows it wrapped in ExecutionException,
        // which lookup's catch handles the same way as a timeout.
        InetAddress[] allByName = InetAddress.getAllByName(hostname);
        Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(...)");
        return f2.j_2.F(allByName);
    }
}
