/*
 * Resolves hostnames for OkHttp by trying one step after another and stopping at the first step
 * that yields addresses. Every new result goes into the shared cache through putCache, with its
 * time, before it is returned. The system resolver runs on executor so that lookup can stop
 * waiting after 3 s. The UDP step builds an A query with buildQuery, sends it to each public
 * server in turn and reads the reply with parseAnswers, which walks byte offsets using skipName
 * and readU16. When every step fails, lookup logs an error and throws UnknownHostException.
 */
package app.net;

import H.i1_2;

import app.support.AppLog;
import app.nav.MappingLambda;

import com.solnorex.app.BuildConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Dns;

/**
 * DNS-резолвер. Для [billingHosts] сначала берёт адреса из [hostTable],
 * затем кеш (10 минут), системный DNS, публичные DNS по UDP и, наконец,
 * известные адреса из [hostTable].
 */
public final class DnsResolver implements Dns {
    public static final DnsResolver instance = new DnsResolver();

    /**
     * Only hosts in this set get hostTable addresses before any DNS query; for every other host
     * the table is used only after the system and public DNS steps both fail.
     */
    public static final Set<String> billingHosts = i1_2.v("billing.charlie.example");

    /** Известные IP-адреса хостов на случай недоступности DNS. */
    public static final Object hostTable;
    /**
     * Keyed by hostname and shared across threads; lookup only reads and overwrites entries, so an
     * expired entry is not removed, just ignored once it is 10 minutes old.
     */
    public static final ConcurrentHashMap<String, CacheEntry> cache = new ConcurrentHashMap<>();
    /**
     * The timed Future.get in lookup does not cancel the task, so a stalled getAllByName keeps its
     * thread until it returns; the cached pool starts new threads as needed, so later lookups do
     * not queue behind it.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool(new DaemonThreadFactory());

    /** Запись кеша: адреса и время их получения. */
    public static final class CacheEntry {
        public final List<InetAddress> addresses;
        public final long timestamp;

        public CacheEntry(List<? extends InetAddress> addresses, long timestamp) {
            // The list is kept as passed, not copied, and lookup hands this same list object to
            // every cache hit.
            this.addresses = (List<InetAddress>) addresses;
            this.timestamp = timestamp;
        }
    }

    /**
     * Tried in this order, each with its own 2.5 s receive timeout. The build's public.dns setting
     * gives them; none, and only the system resolver is asked.
     */
    public static final List<String> publicDnsServers = f2.k_2.t(BuildConfig.PUBLIC_DNS.isEmpty() ? new String[0] : BuildConfig.PUBLIC_DNS.split(","));

    /**
     * Строит DNS-запрос (тип A) для [hostname] с идентификатором [id].
     * Заголовок: id(2) flags(2)=0x0100(rd) qdcount(2)=1 ancount/nscount/arcount=0.
     * Вопрос: метки QNAME, QTYPE=1 (A), QCLASS=1 (IN).
     *
     * @return пустой массив, если какая-то метка пуста или длиннее 63 байт
     */
    public static byte[] buildQuery(int id, String hostname) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeShort(out, id);
        writeShort(out, 0x0100);
        writeShort(out, 1);
        writeShort(out, 0);
        writeShort(out, 0);
        writeShort(out, 0);
        List<String> labels = (List<String>) A2.q_2.S(hostname, new char[]{'.'});
        // Example: for "a.bc" the labels give 01 'a' 02 'b' 'c', then the 00 terminator and 00 01
        // 00 01, so the query is 12 + 6 + 4 = 22 bytes.
        for (String label : labels) {
            byte[] bytes = label.getBytes(A2.b_2.c);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // A label of zero bytes or more than 63 bytes, the DNS limit, abandons the partly
            // written query; lookup sees the zero-length result and skips that server.
            if (bytes.length == 0 || bytes.length > 63) return new byte[0];
            out.write(bytes.length & 0xff);
            out.write(bytes);
        }
        // A zero-length label closes QNAME; the two shorts after it are QTYPE A and QCLASS IN.
        out.write(0);
        writeShort(out, 1);
        writeShort(out, 1);
        byte[] query = out.toByteArray();
        Intrinsics.checkNotNullExpressionValue(query, "toByteArray(...)");
        return query;
    }

    /**
     * Writes the low 16 bits big-endian: 0x1234 gives 0x12 then 0x34. Higher bits are dropped, so
     * an id above 0xFFFF is sent modulo 65536.
     */
    public static void writeShort(ByteArrayOutputStream out, int value) {
        out.write((value >> 8) & 0xFF);
        out.write(value & 0xFF);
    }

    /**
     * Разбирает ответ DNS и возвращает IPv4-адреса (IPv6/CNAME пропускаются).
     */
    public static List parseAnswers(byte[] buf, int len) {
        if (len < 12) return f2.s_2.d;
        int ancount = readU16(buf, 6);
        if (ancount <= 0) return f2.s_2.d;
        int off = 12;
        // QDCOUNT at offset 4 gives the number of question entries before the answers. Each entry
        // is a name plus 4 bytes of QTYPE and QCLASS, and they are skipped without comparing them
        // to the query.
        int qdcount = readU16(buf, 4);
        for (int i = 0; i < qdcount; i++) {
            off = skipName(buf, off, len);
            // A malformed question leaves the start of the answers unknown, so parsing stops with
            // f2.s_2.d instead of guessing an offset.
            if (off < 0 || off + 4 > len) {
                return f2.s_2.d;
            }
            off += 4;
        }
        List<InetAddress> results = new ArrayList<>();
        for (int i = 0; i < ancount; i++) {
            off = skipName(buf, off, len);
            // Each answer needs its name plus 10 fixed bytes: TYPE(2), CLASS(2), TTL(4) and
            // RDLENGTH(2). A record that is cut short returns the addresses collected so far
            // instead of dropping them.
            if (off < 0 || off + 10 > len) {
                return results;
            }
            int type = readU16(buf, off);
            int rdlen = readU16(buf, off + 8);
            off += 10;
            if (off + rdlen > len) {
                return results;
            }
            // Only TYPE 1 with exactly 4 data bytes yields an address. CNAME, AAAA and any other
            // record are stepped over by rdlen, so a reply that holds only a CNAME gives no
            // addresses.
            if (type == 1 && rdlen == 4) {
                try {
                    InetAddress addr = InetAddress.getByAddress(C2.f_2.k(buf, off, off + 4));
                    Intrinsics.checkNotNullExpressionValue(addr, "getByAddress(...)");
                    results.add(addr);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            off += rdlen;
        }
        return results;
    }

    public static int readU16(byte[] buf, int off) {
        // Reads two bytes big-endian as unsigned: 0x01 0x00 gives 256. The caller must keep off +
        // 1 inside buf, and parseAnswers checks against len before each read.
        return (buf[off] & 0xff) << 8 | (buf[off + 1] & 0xff);
    }

    public static void putCache(String hostname, List<InetAddress> addrs) {
        // Replaces any earlier entry for the host and restarts its 10-minute lifetime.
        cache.put(hostname, new CacheEntry(addrs, System.currentTimeMillis()));
    }

    /**
     * Пропускает DNS-имя (последовательность меток или pointer) в [buf]
     * начиная с [off]; [end] — граница буфера.
     *
     * @return смещение после имени или -1, если имя выходит за границу
     */
    public static int skipName(byte[] buf, int off, int end) {
        // Example: 03 'w' 'w' 'w' 00 at off returns off + 5. A byte with both top bits set is a
        // 2-byte compression pointer that ends the name, so i + 2 is returned without following
        // the pointer; callers check the fixed fields that follow against len.
        int i = off;
        while (i < end) {
            int b = buf[i] & 0xff;
            if (b == 0) return i + 1;
            if ((b & 0xC0) == 0xC0) return i + 2;
            i += b + 1;
        }
        return -1;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // Billing hosts use hostTable addresses first, even when DNS would answer, and refresh the
        // cache each time. If none of their entries parse, they fall through to the normal steps.
        if (billingHosts.contains(hostname)) {
            List<String> tableIps = ((Map<String, List<String>>) hostTable).get(hostname);
            if (tableIps != null) {
                List<InetAddress> tableAddrs = new ArrayList<>();
                for (String ip : tableIps) {
                    Object parsed;
                    try {
                        // Each entry is parsed on its own. One that fails becomes a Result.Failure
                        // marker, is turned into null and is skipped, so a bad entry does not
                        // block the rest.
                        parsed = InetAddress.getByName(ip);
                    } catch (Throwable th) {
                        parsed = ResultKt.createFailure(th);
                    }
                    if (parsed instanceof Result.Failure) parsed = null;
                    InetAddress ia = (InetAddress) parsed;
                    if (ia != null) tableAddrs.add(ia);
                }
                if (!tableAddrs.isEmpty()) {
                    putCache(hostname, tableAddrs);
                    return tableAddrs;
                }
            }
        }
        CacheEntry entry = cache.get(hostname);
        // Fresh means under 10 * 60 * 1000 = 600000 ms old. An entry stamped at t serves until t +
        // 599999 ms; after that the steps below run and overwrite it.
        if (entry != null && System.currentTimeMillis() - entry.timestamp < 10 * 60 * 1000L) {
            return entry.addresses;
        }

        List<InetAddress> addrs = null;
        try {
            Future<List<? extends InetAddress>> fut = executor.submit(new DnsLookupTask(hostname));
            // Waits at most 3000 ms for the system lookup. A timeout, an UnknownHostException
            // wrapped in ExecutionException, or an interruption all end in the catch below.
            List<? extends InetAddress> timeoutResult = fut.get(3000, TimeUnit.MILLISECONDS);
            // An empty array from the system resolver counts as a failure, so the public servers
            // are still tried.
            addrs = (List<InetAddress>) (timeoutResult.isEmpty() ? null : timeoutResult);
        } catch (Throwable th) {
            try {
                // Only the exception's simple class name is logged before moving on to public DNS;
                // a failure while logging is swallowed so it cannot stop resolution.
                AppLog.warn("dns", "\u0441\u0438\u0441\u0442\u0435\u043c\u043d\u044b\u0439 DNS: " + hostname + " \u2014 " + th.getClass().getSimpleName());
            } catch (Throwable t2) {
                ResultKt.createFailure(t2);
            }
            addrs = null;
        }

        if (addrs != null) {
            putCache(hostname, addrs);
            return addrs;
        }

        // Servers are tried in list order, each with a new socket; the first one that yields
        // addresses ends the loop.
        for (String server : publicDnsServers) {
            List<InetAddress> result = null;
            DatagramSocket sock = null;
            try {
                sock = new DatagramSocket();
                // Worst case with two servers: 3 s for the system resolver plus 2 × 2.5 s here,
                // about 8 s before hostTable is consulted.
                sock.setSoTimeout(2_500);
                // The low 16 bits of nanoTime, so the id fits the 2-byte header field written by
                // buildQuery.
                int id = (int) (System.nanoTime() & 0xffff);
                byte[] query = buildQuery(id, hostname);
                // This continue runs inside try, so finally still closes the socket.
                if (query.length == 0) continue;
                InetAddress serverAddr = InetAddress.getByName(server);
                // A connected socket only accepts datagrams from the queried server.
                sock.connect(serverAddr, 53);
                sock.send(new DatagramPacket(query, query.length, serverAddr, 53));
                // A longer datagram is cut to these 1500 bytes, and parseAnswers then keeps only
                // the records that fit.
                byte[] rbuf = new byte[1500];
                DatagramPacket packet = new DatagramPacket(rbuf, rbuf.length);
                // Blocks until a datagram arrives or the 2.5 s timeout throws; the catch treats
                // either error as this server failing.
                sock.receive(packet);
                // A reply must carry the id of the query.
                if (packet.getLength() < 12 || readU16(rbuf, 0) != id) continue;
                // A reply whose id does not match moves on to the next server instead of waiting
                // for a later datagram.
                List<InetAddress> list = parseAnswers(rbuf, packet.getLength());
                // An empty parse leaves result null, so the next server is tried.
                result = list.isEmpty() ? null : list;
            } catch (Throwable t2) {
                // timeout or error
            } finally {
                if (sock != null) {
                    try {
                        sock.close();
                    } catch (Throwable t2) {
                        ResultKt.createFailure(t2);
                    }
                }
            }
            if (result != null) {
                AppLog.warn("dns", hostname + " \u0440\u0430\u0437\u0440\u0435\u0448\u0451\u043d \u0447\u0435\u0440\u0435\u0437 " + server + " (\u0441\u0438\u0441\u0442\u0435\u043c\u043d\u044b\u0439 DNS \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b)");
                putCache(hostname, result);
                return result;
            }
        }

        // Last resort for any host listed in hostTable, billing or not. A billing host gets here
        // only if its earlier table parse produced no address.
        List<String> tableIps = ((Map<String, List<String>>) hostTable).get(hostname);
        if (tableIps != null) {
            List<InetAddress> tableAddrs = new ArrayList<>();
            for (String ip : tableIps) {
                Object parsed;
                try {
                    parsed = InetAddress.getByName(ip);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (parsed instanceof Result.Failure) parsed = null;
                InetAddress ia = (InetAddress) parsed;
                if (ia != null) tableAddrs.add(ia);
            }
            List<InetAddress> filtered = new ArrayList<>();
            for (Object o : tableAddrs) {
                if (o instanceof InetAddress) filtered.add((InetAddress) o);
            }
            if (!filtered.isEmpty()) {
                AppLog.warn("dns", hostname + ": DNS \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b \u043d\u0438 \u043e\u0434\u043d\u0438\u043c \u0441\u043f\u043e\u0441\u043e\u0431\u043e\u043c \u2014 \u0431\u0435\u0440\u0443 \u0438\u0437\u0432\u0435\u0441\u0442\u043d\u044b\u0439 \u0430\u0434\u0440\u0435\u0441 " + f2.q_2.M(filtered, ", ", null, null, new MappingLambda(1), 30));
                putCache(hostname, filtered);
                return filtered;
            }
        }

        // Every step failed: the error is logged and UnknownHostException is thrown, the exception
        // OkHttp's Dns contract uses for names that cannot be resolved.
        AppLog.error("dns", "\u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0440\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c " + hostname + " (\u0441\u0438\u0441\u0442\u0435\u043c\u043d\u044b\u0439, \u043f\u0443\u0431\u043b\u0438\u0447\u043d\u044b\u0435 UDP, \u0438\u0437\u0432\u0435\u0441\u0442\u043d\u044b\u0435)", null);
        throw new UnknownHostException(hostname + ": DNS недоступен");
    }

    static {
        // Maps each host to IP strings in the order lookup returns them. The billing host's two
        // addresses are used before any DNS; every other entry is used only after all DNS steps
        // fail.
        hostTable = f2.z_2.B(new Pair[]{
            new Pair("alpha.example", H0.H_2.n("203.0.113.10")),
            new Pair("www.alpha.example", H0.H_2.n("203.0.113.10")),
            new Pair("bravo.example", H0.H_2.n("203.0.113.20")),
            new Pair("www.bravo.example", H0.H_2.n("203.0.113.20")),
            new Pair("mirror.charlie.example", H0.H_2.n("203.0.113.30")),
            new Pair("charlie.example", f2.k_2.t(new String[]{"203.0.113.40", "203.0.113.10"})),
            new Pair("www.charlie.example", f2.k_2.t(new String[]{"203.0.113.40", "203.0.113.10"})),
            new Pair("lk.charlie.example", f2.k_2.t(new String[]{"203.0.113.40", "203.0.113.10"})),
            new Pair("lk.alpha.example", H0.H_2.n("203.0.113.10")),
            new Pair("billing.charlie.example", f2.k_2.t(new String[]{"203.0.113.50", "203.0.113.40"}))
        });
    }
}
