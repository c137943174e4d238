/*
 * Shared helpers for reachability and exit-IP checks. createClient builds clients that resolve
 * through ipv4Resolver, with shorter timeouts on request. fetchStatus performs a single request
 * and returns its status and body text, which ProbeRunnable uses for connectivity races.
 * parseIpFromTrace and isIpAddress read and check the addresses that come back. probeAsync starts
 * a ThroughTunnelProbe through C1.i_2.r.
 */
package app.probe;

import B0.B_2;

import C0.F_2;

import J2.r_2;
import J2.t_2;
import J2.v_2;
import J2.x_2;

import c2.k_2;

import com.google.crypto.tink.shaded.protobuf.T_2;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import p2.l_2;

import w2.s_2;

import x2.n_2;

import z2.P_2;

public final class NetworkProbe {
    /**
     * Both client fields are volatile, so a client stored by one thread is seen by others; nothing
     * in this class assigns them.
     */
    public static volatile r_2 longTimeoutClient;
    public static volatile r_2 shortTimeoutClient;
    /**
     * Connectivity endpoints. ProbeRunnable treats any 2xx status as success, which covers the
     * empty 204 replies as well as the pages served with 200.
     */
    public static final List<String> connectivityUrls = k_2.s(new String[]{"https://www.gstatic.com/generate_204", "https://connectivitycheck.gstatic.com/generate_204", "https://captive.apple.com/hotspot-detect.html", "https://detectportal.firefox.com/success.txt"});
    /**
     * Exit-IP sources. The last one answers with key=value lines instead of a bare address, and
     * parseIpFromTrace reads those lines.
     */
    public static final List<String> ipEchoUrls = k_2.s(new String[]{"https://ifconfig.me/ip", "https://api.ipify.org", "https://1.1.1.1/cdn-cgi/trace"});
    public static final x2.e_2 ipv4Pattern = new x2.e_2("^(\\d{1,3}\\.){3}\\d{1,3}$");
    // Resolves host names to IPv4 addresses only
    public static final J2.k_2 ipv4Resolver = new J2.k_2() {
        @Override
        public final List<InetAddress> b(String hostname) throws UnknownHostException {
            // All addresses are looked up first and then filtered to IPv4. A host that has only
            // IPv6 records throws UnknownHostException, so an empty list is never returned.
            InetAddress[] allByName = InetAddress.getAllByName(hostname);
            ArrayList<InetAddress> arrayList = new ArrayList<>();
            for (InetAddress inetAddress : allByName) {
                if (inetAddress instanceof Inet4Address) {
                    arrayList.add(inetAddress);
                }
            }
            if (arrayList.isEmpty()) {
                throw new UnknownHostException("нет IPv4-адреса: ".concat(hostname));
            }
            return arrayList;
        }
    };

    /**
     * Outcome of one probe. exitIp may be null, and equals and hashCode handle that case. detail
     * must be non-null, because both methods call its methods directly.
     */
    public static final class ProbeResult {
        public final boolean ok;
        public final String exitIp;
        public final long latencyMs;
        public final String detail;

        public ProbeResult(boolean ok, String exitIp, long latencyMs, String detail) {
            this.ok = ok;
            this.exitIp = exitIp;
            this.latencyMs = latencyMs;
            this.detail = detail;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProbeResult)) {
                return false;
            }
            ProbeResult other = (ProbeResult) o;
            if (ok != other.ok) {
                return false;
            }
            if (!l_2.a(exitIp, other.exitIp)) {
                return false;
            }
            if (latencyMs != other.latencyMs) {
                return false;
            }
            if (!detail.equals(other.detail)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = Boolean.hashCode(ok) * 31;
            String ip = exitIp;
            // The exitIp hash (0 for null) and latencyMs go through T_2.c into the running
            // 31-based hash before detail's hash is added.
            int withLatency = T_2.c((result + (ip == null ? 0 : ip.hashCode())) * 31, 31, this.latencyMs);
            return detail.hashCode() + withLatency;
        }

        @Override
        public final String toString() {
            return B_2.c(new StringBuilder("Result(ok=").append(ok).append(", exitIp=").append(exitIp).append(", latencyMs=")
                    .append(latencyMs).append(", detail="), detail, ")");
        }
    }

    /**
     * Default timeouts are 4, 5, 5 and 8 seconds. With shortTimeout the same four setters run
     * again with 3, 3, 3 and 4, and the later calls replace the earlier values. Both variants
     * resolve through ipv4Resolver.
     */
    public static r_2 createClient(boolean shortTimeout) {
        r_2.a_2 builder = new r_2.a_2();
        builder.c(ipv4Resolver);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.b(4L, timeUnit);
        builder.d(5L, timeUnit);
        builder.f(5L, timeUnit);
        builder.a(8L, timeUnit);
        builder.f = false;
        if (shortTimeout) {
            builder.b(3L, timeUnit);
            builder.d(3L, timeUnit);
            builder.f(3L, timeUnit);
            builder.a(4L, timeUnit);
        }
        return new r_2(builder);
    }

    /** Extracts the value of the "ip=" line from a trace response, or null. */
    public static String parseIpFromTrace(String body) {
        s_2 lines = n_2.J(body);
        Iterator iterator = lines.a.iterator();
        String str = null;
        // The loop stops at the first accepted line, so any later ip= lines are ignored.
        while (iterator.hasNext()) {
            String line = (String) lines.b.l(iterator.next());
            if (x2.k_2.x(line, "ip=", false)) {
                str = line;
                break;
            }
        }
        if (str != null) {
            String string = n_2.R(n_2.O(str, '=')).toString();
            if (string != null && string.length() > 0) {
                return string;
            }
            return null;
        }
        return null;
    }

    /**
     * Builds the request with a fixed User-Agent and runs it. Returns a pair whose first element
     * is the response's g, which ProbeRunnable reads as the HTTP status, and whose second element
     * is the body text.
     */
    public static b2.i_2 fetchStatus(r_2 client, String url) {
        t_2.a_2 builder = new t_2.a_2();
        builder.d(url);
        builder.b("User-Agent", "TunnelApp-probe/1");
        t_2 request = builder.a();
        v_2 result = new N2.e_2(client, request).c();
        b2.i_2 pair;
        try {
            Integer num = result.g;
            x_2 body = result.j;
            // The body text is read inside the try, before the response goes to F_2.e. A missing
            // body becomes "" so the pair never holds null text.
            String text = body != null ? body.f() : null;
            pair = new b2.i_2<>(num, text == null ? "" : text);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                F_2.e(result, th);
            }
        }
        F_2.e(result, null);
        return pair;
    }

    public static boolean isIpAddress(String value) {
        String string = n_2.R(value).toString();
        if (ipv4Pattern.d.matcher(string).matches()) {
            return true;
        }
        // Loose IPv6 check: hex digits, colons and dots only
        if (!n_2.z(string, ':') || string.length() < 3 || string.length() >= 46) {
            return false;
        }
        // Only the character set is checked, not how the groups are arranged. For example, "::1"
        // and "fe80::1" pass, while "g::1" fails on 'g'.
        for (int i = 0; i < string.length(); i++) {
            char cCharAt = string.charAt(i);
            if (!Character.isDigit(cCharAt) && !n_2.z("abcdefABCDEF", cCharAt) && cCharAt != ':' && cCharAt != '.') {
                return false;
            }
        }
        return true;
    }

    /**
     * Hands a ThroughTunnelProbe built with the quick flag, plus the caller's continuation, to
     * C1.i_2.r together with P_2.b, and returns whatever that call returns.
     */
    public static Object probeAsync(boolean quick, h2.i_2 continuation) {
        return C1.i_2.r(P_2.b, new ThroughTunnelProbe(quick, null), continuation);
    }
}
