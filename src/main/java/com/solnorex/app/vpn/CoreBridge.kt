package com.solnorex.app.vpn

import app.vpn.probe.ProbeTask
import app.vpn.ProtectingDialer

import android.util.Log

import libXray.LibXray

import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONArray
import org.json.JSONObject

import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.net.URLDecoder
import java.net.UnknownHostException
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * Парсер vless:// и сборка конфигурации xray (xrayJson) для libXray.
 * Одно ядро xray-core:
 *   (A) TUN → VLESS — ядро поднимается на переданном fd TUN;
 *   (B) inbound SOCKS 127.0.0.1:10808 — контроль связности через тоннель.
 * Общение с ядром — только через JSON-конверт LibXray.invoke (apiVersion 3).
 * Порты фиксированные.
 */
object CoreBridge {

    /**
     * Loopback port of the core's probe-in SOCKS inbound. Every tunnel client and the watchdog's
     * raw sockets connect here, and startCore checks that it is free before starting.
     */
    private const val SOCKS_PORT = 10808
    /**
     * Loopback port for the core's metrics listener. It is checked alongside SOCKS_PORT before
     * start and while waiting after stop.
     */
    private const val METRICS_PORT = 49227
    /**
     * Separate User-Agent values mark which path sent a request: the tunnel probe, the direct
     * probe or the watchdog.
     */
    private const val PROBE_USER_AGENT = "SolnoRex-probe/1"
    private const val DIRECT_USER_AGENT = "SolnoRex-direct/1"
    private const val WATCHDOG_USER_AGENT = "SolnoRex-watchdog/1"

    /**
     * Set only after runXray reports success, and cleared by stopCore. It is volatile so probe
     * threads see changes without locking.
     */
    @Volatile var running = false
    /**
     * Built on first use by probeViaTunnel, watchdogClient() and echoClient(). closeClients resets
     * all three to null, so the next call builds a fresh client.
     */
    @Volatile var probeClient: OkHttpClient? = null
    @Volatile var watchdogClient: OkHttpClient? = null
    @Volatile var echoClient: OkHttpClient? = null

    /**
     * probeExitIp tries these in parallel, and any single success counts as connectivity. The list
     * size sets the pending count and, together with the cap of three, the pool size.
     */
    val CAPTIVE_URLS = listOf(
        "https://connectivitycheck.gstatic.com/generate_204",
        "https://www.gstatic.com/generate_204",
        "https://detectportal.firefox.com/success.txt",
        "https://captive.apple.com/hotspot-detect.html",
        "https://www.google.com/generate_204",
    )

    /**
     * watchdogGet tries these in order and stops at the first 2xx.
     */
    val WATCHDOG_URLS = listOf(
        "https://connectivitycheck.gstatic.com/generate_204",
        "https://www.gstatic.com/generate_204",
        "https://www.google.com/generate_204",
    )

    /**
     * Queried in order after a successful probe to learn the exit IP. Each body is read either as
     * an ip= line or as a line holding a bare address.
     */
    val IP_ECHO_URLS = listOf(
        "https://api.ipify.org",
        "https://ifconfig.me/ip",
        "https://ipinfo.io/ip",
    )

    /**
     * Checks shape only: four dot-separated groups of one to three digits each.
     */
    val ipv4Pattern = Regex("""^(\d{1,3}\.){3}\d{1,3}$""")

    /** DNS-резолвер, возвращающий только IPv4-адреса; без них — UnknownHostException. */
    val ipv4Resolver: Dns = object : Dns {
        override fun lookup(hostname: String): List<InetAddress> {
            // Filters system resolution down to IPv4. A host with only IPv6 addresses throws, so
            // OkHttp reports it as unresolvable and does not try IPv6.
            val all = InetAddress.getAllByName(hostname).filterIsInstance<Inet4Address>()
            if (all.isEmpty()) throw UnknownHostException("нет IPv4-адреса: $hostname")
            return all
        }
    }

    /** Значение из строки "ip=..." ответа в формате key=value по строкам. */
    fun parseIpFromTrace(s: String): String? =
        s.lineSequence()
            .firstOrNull { it.startsWith("ip=") }
            ?.substringAfter('=')
            ?.trim()
            ?.takeIf { it.isNotEmpty() }

    /**
     * Returns the cached client, or builds one routed through the core's SOCKS inbound with a 3 s
     * call limit and no retry. A check therefore fails fast and retries cannot mask a dead tunnel.
     */
    fun watchdogClient(): OkHttpClient =
        watchdogClient ?: OkHttpClient.Builder().apply {
            proxy(Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", SOCKS_PORT)))
            dns(ipv4Resolver)
            connectTimeout(2, TimeUnit.SECONDS)
            readTimeout(3, TimeUnit.SECONDS)
            writeTimeout(3, TimeUnit.SECONDS)
            callTimeout(3, TimeUnit.SECONDS)
            retryOnConnectionFailure(false)
        }.build().also { watchdogClient = it }

    /** Watchdog-проверка через SOCKS ядра: любой 2xx на контрольный адрес — ок. */
    fun watchdogGet(): Probe {
        // Without a running core nothing listens on the SOCKS port, so failure is reported at once
        // with zero latency.
        if (!running) return Probe(false, null, 0, "ядро не запущено")
        val t0 = System.currentTimeMillis()
        // Holds the most recent failure, overwritten for each URL, so the final result can explain
        // why every URL failed.
        var lastDetail = "контрольные адреса недоступны"
        for (url in WATCHDOG_URLS) {
            try {
                // Only the status is used; the body is discarded.
                val (status, _) = watchdogClient().httpGet(url, WATCHDOG_USER_AGENT)
                // Any status in 200..299 ends the check. Latency is measured from t0, so it
                // includes time spent on earlier failed URLs.
                if (status in 200..299) {
                    return Probe(true, null, System.currentTimeMillis() - t0, "ok")
                }
                lastDetail = "HTTP $status ($url)"
            } catch (e: Throwable) {
                // Catching Throwable lets a timeout or TLS error on one URL move on to the next.
                lastDetail = "${e.javaClass.simpleName}: ${e.message ?: "нет данных"} ($url)"
            }
        }
        // HTTP через ядро не ответил — проверяем TCP:443 и TLS-хэндшейк до 1.1.1.1 и 8.8.8.8
        // через тот же SOCKS ядра
        val proxy = Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", SOCKS_PORT))
        // Runs only after every HTTP check failed. The targets are literal IPs, so no name lookup
        // is needed through the proxy.
        val directHosts = listOf("1.1.1.1" to 443, "8.8.8.8" to 443)
        for ((h, p) in directHosts) {
            // Socket(proxy) makes the JDK speak SOCKS to the core, and connect then asks the core
            // to reach the target.
            val socket = Socket(proxy)
            try {
                // The 3 s read timeout also bounds the TLS handshake, because the SSL socket wraps
                // this one.
                socket.soTimeout = 3000
                socket.connect(InetSocketAddress(h, p), 3000)
                // SOCKS-инбаунд ядра подтверждает CONNECT сразу, связность подтверждает TLS-хэндшейк
                (SSLContext.getDefault().socketFactory.createSocket(socket, h, p, true) as SSLSocket)
                    .use { it.startHandshake() }
                // Reaching this point means the handshake completed. The result stays ok but
                // carries the HTTP failure in detail, so the caller can tell a degraded tunnel
                // from a healthy one.
                if (socket.isConnected) {
                    return Probe(true, null, System.currentTimeMillis() - t0,
                        "ok (TCP через ядро; HTTP-контроль не ответил: $lastDetail)")
                }
            } catch (_: Throwable) {
                // попробуем следующий адрес
            } finally {
                // With autoClose true, the SSL wrapper already closes this socket on success. This
                // close covers failures that happen before the wrapper exists.
                try { socket.close() } catch (_: Throwable) {}
            }
        }
        // Both stages failed. Only the last HTTP-stage error is reported, because errors from the
        // TCP/TLS fallback are discarded.
        return Probe(false, null, System.currentTimeMillis() - t0, lastDetail)
    }

    /**
     * Client for exit-IP lookups through the tunnel. Its 2.5 s call limit is shorter than the
     * watchdog's, which fits probeExitIp's 4 s echo window.
     */
    fun echoClient(): OkHttpClient =
        echoClient ?: OkHttpClient.Builder().apply {
            proxy(Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", SOCKS_PORT)))
            dns(ipv4Resolver)
            connectTimeout(2, TimeUnit.SECONDS)
            readTimeout(2, TimeUnit.SECONDS)
            callTimeout(2500, TimeUnit.MILLISECONDS)
            retryOnConnectionFailure(false)
        }.build().also { echoClient = it }

    /** Один HTTP-GET через указанный клиент; возвращает Pair(статус, тело). */
    fun OkHttpClient.httpGet(url: String, userAgent: String): Pair<Int, String> {
        // Blocking call whose response is closed by use, and a missing body becomes an empty
        // string. Non-2xx statuses are returned rather than thrown, while network errors propagate
        // as exceptions.
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", userAgent)
            .build()
        return newCall(request).execute().use { response ->
            response.code to (response.body?.string() ?: "")
        }
    }

    /**
     * Accepts dotted IPv4 by pattern. Any string of 3 to 45 characters that contains a colon and
     * holds only hex digits, colons and dots counts as IPv6. For example "::1" passes, "abc" fails
     * for lack of a colon, and "fe80::1%wlan0" fails on '%'.
     */
    fun isIpAddress(s: String): Boolean {
        val trimmed = s.trim()
        return ipv4Pattern.matches(trimmed) || (
            trimmed.contains(':') && trimmed.length in 3..45 &&
                trimmed.all { it.isDigit() || it in "abcdefABCDEF" || it == ':' || it == '.' }
            )
    }

    /**
     * Maps the link's transport name to one of the four names buildCoreConfig switches on. Unknown
     * or empty names fall back to tcp, so "h2" becomes tcp.
     */
    fun normalizeNetwork(raw: String): String =
        when (raw.lowercase(Locale.ROOT)) {
            "ws", "websocket" -> "ws"
            "grpc", "gun" -> "grpc"
            "xhttp", "splithttp" -> "xhttp"
            else -> "tcp"
        }

    fun parseVlessLink(link: String): VlessLink? {
        val trimmed = link.trim()
        if (!trimmed.startsWith("vless://", ignoreCase = true)) return null
        return try {
            val uri = URI(trimmed)
            // rawUserInfo keeps percent escapes, which are decoded once here. The id is not
            // checked against any format.
            val userInfo = uri.rawUserInfo ?: return null
            val id = URLDecoder.decode(userInfo, "UTF-8")
            val address = uri.host ?: return null
            // URI.port is -1 when the link has no port, so such a link gets 443.
            val port = if (uri.port > 0) uri.port else 443
            val params = HashMap<String, String>()
            // Parses the raw query by hand. Keys are lowercased, pairs with no '=' or an empty key
            // are dropped, and a repeated key keeps its last value.
            uri.rawQuery?.split('&')?.forEach { pair ->
                if (pair.isEmpty()) return@forEach
                val separator = pair.indexOf('=')
                if (separator > 0) {
                    val key = pair.substring(0, separator).lowercase(Locale.ROOT)
                    val value = pair.substring(separator + 1)
                    // Besides percent escapes, URLDecoder also turns '+' into a space.
                    params[key] = URLDecoder.decode(value, "UTF-8")
                }
            }
            // первое найденное значение среди ключей, иначе default
            fun p(vararg keys: String, default: String = ""): String {
                // Earlier keys win, so p("type", "net") prefers type. A key present with an empty
                // value returns that empty string, not the default.
                for (key in keys) params[key]?.let { return it }
                return default
            }

            // ifEmpty catches an empty type value; normalizeNetwork would map an empty name to tcp
            // anyway.
            val network = normalizeNetwork(p("type", "net").ifEmpty { "tcp" })
            // Comma-separated ALPN list with blank entries removed. For example "h2, http/1.1,"
            // gives [h2, http/1.1].
            val alpn = p("alpn").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            // The Host header doubles as the SNI fallback: serverName takes sni first, then a
            // non-blank host, then the server address.
            val hostHeader = p("host")
            VlessLink(
                id = id,
                address = address,
                port = port,
                network = network,
                publicKey = p("pbk", "publickey"),
                shortId = p("sid", "shortid"),
                serverName = params["sni"] ?: hostHeader.ifBlank { address },
                fingerprint = p("fp", "fingerprint", default = "chrome"),
                flow = p("flow"),
                spiderX = p("spx", "spiderx", default = "/"),
                security = when (p("security").lowercase(Locale.ROOT)) {
                    "reality" -> "reality"
                    "tls", "xtls" -> "tls"
                    else -> "none"
                },
                path = p("path", default = "/"),
                host = hostHeader,
                serviceName = p("servicename", "serviceName"),
                mode = p("mode").ifEmpty { "auto" }.lowercase(Locale.ROOT)
                    .takeIf { it in setOf("auto", "stream-up", "packet-up", "stream-one") }
                    ?: "auto",
                alpn = ArrayList(alpn),
                allowInsecure = p("allowinsecure", "insecure").lowercase(Locale.ROOT)
                    .let { it == "1" || it == "true" },
                pinnedCertSha256 = p("pcs", "pinnedpeercertsha256", "pinsha256"),
                verifyPeerCertByName = p("vcn", "verifypeercertbyname"),
                mux = p("mux").lowercase(Locale.ROOT).let { it == "1" || it == "true" },
                muxConcurrency = p("muxconcurrency").toIntOrNull()?.coerceIn(1, 128) ?: 8,
            )
        } catch (e: Exception) {
            // Any exception thrown during parsing becomes null instead of propagating.
            null
        }
    }

    /**
     * Holds parsed link fields. An empty string means the value was absent, and buildCoreConfig
     * then omits or defaults it. This is a plain class, so it has no generated equals or copy.
     */
    class VlessLink(
        val id: String,
        val address: String,
        val port: Int,
        val network: String,
        val publicKey: String,
        val shortId: String,
        val serverName: String,
        val fingerprint: String,
        val flow: String,
        val spiderX: String,
        val security: String,
        val path: String,
        val host: String,
        val serviceName: String,
        val mode: String,
        val alpn: ArrayList<String>,
        val allowInsecure: Boolean,
        val pinnedCertSha256: String,
        val verifyPeerCertByName: String,
        val mux: Boolean,
        val muxConcurrency: Int,
    ) {
        /**
         * Flow applies only on raw TCP. With type=ws, for example, a flow in the link is dropped
         * and "" is returned.
         */
        fun effectiveFlow(): String = if (network == "tcp") flow else ""
        /**
         * Mux is off whenever a flow is in effect, so tcp links with a flow never get a mux block.
         */
        fun isMuxEnabled(): Boolean = mux && effectiveFlow().isEmpty()
        /**
         * Accepts the pin with or without colons and in any letter case. If the cleaned value is
         * not exactly 64 hex characters it becomes empty, and no pin is written. For example, 32
         * colon-separated uppercase byte pairs yield 64 lowercase hex characters.
         */
        fun normalizedPinSha256(): String {
            val value = pinnedCertSha256.replace(":", "").trim().lowercase(Locale.ROOT)
            return if (value.length != 64 || value.any { it !in "0123456789abcdef" }) "" else value
        }
    }

    /**
     * Serializes the link into an xray JSON config string. It holds one VLESS outbound plus direct
     * and block outbounds, a TUN inbound on tunFd, and a loopback SOCKS inbound for probes.
     * Private ranges are routed direct and all other TCP and UDP goes through proxy. preferIpv4
     * only adds a domainStrategy to the outbound sockopt.
     */
    private fun buildCoreConfig(link: VlessLink, tunFd: Int, preferIpv4: Boolean): String {
        // --- outbound: VLESS до удалённого сервера ---
        val user = JSONObject()
            .put("id", link.id)
            .put("encryption", "none")
        // When flow is empty the key is left out entirely rather than written as an empty string.
        if (link.effectiveFlow().isNotEmpty()) {
            user.put("flow", link.effectiveFlow())
        }
        val outbound = JSONObject()
            .put("address", link.address)
            .put("port", link.port)
            .put("users", JSONArray().put(user))
        val network = link.network
        val security = link.security
        val stream = JSONObject()
            .put("network", network)
            .put("security", security)
        val fp = link.fingerprint
        val sni = link.serverName
        // Security "none" matches neither branch, so no settings block is added.
        when (security) {
            "reality" -> stream.put("realitySettings", JSONObject()
                .put("serverName", sni)
                .put("fingerprint", fp)
                .put("publicKey", link.publicKey)
                .put("shortId", link.shortId)
                .put("spiderX", link.spiderX))
            "tls" -> {
                val tlsSettings = JSONObject()
                    .put("serverName", sni)
                    .put("fingerprint", fp)
                // alpn is written only when the link listed some values.
                link.alpn.takeIf { it.isNotEmpty() }?.let { tlsSettings.put("alpn", JSONArray(it)) }
                // An invalid pin has already been reduced to "" by normalizedPinSha256, so it
                // leads to no pinning entry rather than a start failure.
                if (link.normalizedPinSha256().isNotEmpty()) {
                    tlsSettings.put("pinnedPeerCertSha256", link.normalizedPinSha256())
                }
                if (link.verifyPeerCertByName.isNotEmpty()) {
                    tlsSettings.put("verifyPeerCertByName", link.verifyPeerCertByName)
                }
                stream.put("tlsSettings", tlsSettings)
            }
        }
        val path = link.path
        // ws and xhttp fall back to the SNI when the link has no host. grpc uses serviceName only,
        // and every other network gets tcpSettings with header type none.
        when (network) {
            "ws" -> stream.put("wsSettings", JSONObject()
                .put("path", path).put("host", link.host.ifBlank { sni }))
            "grpc" -> stream.put("grpcSettings", JSONObject()
                .put("serviceName", link.serviceName)
                .put("multiMode", false))
            "xhttp" -> stream.put("xhttpSettings", JSONObject()
                .put("path", path).put("host", link.host.ifBlank { sni }).put("mode", link.mode))
            else -> stream.put("tcpSettings", JSONObject()
                .put("header", JSONObject().put("type", "none")))
        }
        val proxy = JSONObject()
            .put("tag", "proxy")
            .put("protocol", "vless")
            .put("settings", JSONObject().put("vnext", JSONArray().put(outbound)))
            .put("streamSettings", stream)
        // The mux block appears only when requested and no flow applies. Its concurrency was
        // already clamped to 1..128 by the parser.
        if (link.isMuxEnabled()) {
            proxy.put(
                "mux",
                JSONObject()
                    .put("enabled", true)
                    .put("concurrency", link.muxConcurrency)
            )
        }
        val sockopt = JSONObject()
            .put("tcpNoDelay", true)
            .put("tcpFastOpen", false)
            .put("tcpKeepAliveIdle", 30)
            .put("tcpKeepAliveInterval", 10)
            .put("tcpUserTimeout", 10_000)
        // Only when preferIpv4 is set does the outbound get domainStrategy UseIPv4; otherwise the
        // key is absent.
        if (preferIpv4) {
            sockopt.put("domainStrategy", "UseIPv4")
        }
        // stream is already inside proxy. Adding sockopt now still reaches the config, because
        // proxy holds a reference to this same JSONObject.
        stream.put("sockopt", sockopt)

        // proxy goes first. In xray, traffic that matches no rule goes to the first outbound.
        val outbounds = JSONArray()
            .put(proxy)
            .put(JSONObject().put("tag", "direct").put("protocol", "freedom"))
            .put(JSONObject().put("tag", "block").put("protocol", "blackhole"))

        // --- routing: приватные/loopback-адреса — напрямую;
        // всё остальное — через тоннель ---
        val directCidrs = JSONArray()
            .put("10.0.0.0/8")
            .put("172.16.0.0/12")
            .put("192.168.0.0/16")
            .put("127.0.0.0/8")
            .put("169.254.0.0/16")
            .put("224.0.0.0/4")
            .put("fc00::/7")
            .put("fe80::/10")
        // Rules are checked in order. Destinations in the private, loopback, link-local, multicast
        // and IPv6 local ranges go direct first, and the second rule sends every remaining TCP or
        // UDP connection to proxy.
        val rules = JSONArray()
            .put(
                JSONObject()
                    .put("type", "field")
                    .put("ip", directCidrs)
                    .put("outboundTag", "direct")
            )
            .put(
                JSONObject()
                    .put("type", "field")
                    .put("network", "tcp,udp")
                    .put("outboundTag", "proxy")
            )

        // The empty stats object together with the policy flags makes the core keep per-inbound
        // and per-outbound byte counters, which trafficCounters reads later. The TUN inbound takes
        // its fd from env.
        return JSONObject()
            .put("log", JSONObject().put("loglevel", "warning"))
            // env — fd TUN для ядра; stats/policy — счётчики трафика; metrics — 127.0.0.1:49227
            .put("env", JSONObject().put("xray.tun.fd", tunFd.toString()))
            .put("stats", JSONObject())
            .put("metrics", JSONObject().put("listen", "127.0.0.1:$METRICS_PORT"))
            .put("policy", JSONObject().put("system", JSONObject()
                .put("statsInboundUplink", true)
                .put("statsInboundDownlink", true)
                .put("statsOutboundUplink", true)
                .put("statsOutboundDownlink", true)))
            .put("inbounds", JSONArray()
                .put(JSONObject()
                    .put("tag", "tun-in")
                    .put("protocol", "tun")
                    .put("settings", JSONObject()
                        .put("name", "tun0")
                        .put("mtu", 1400)
                        .put("gateway", JSONArray().put("10.8.0.1/32"))
                        .put("dns", JSONArray().put("1.1.1.1"))))
                .put(JSONObject()
                    .put("tag", "probe-in")
                    .put("listen", "127.0.0.1")
                    .put("port", SOCKS_PORT)
                    .put("protocol", "socks")
                    .put("settings", JSONObject()
                        .put("auth", "noauth")
                        .put("udp", false))))
            .put("outbounds", outbounds)
            .put("routing", JSONObject()
                .put("domainStrategy", "AsIs")
                .put("rules", rules))
            .toString()
    }

    /** Счётчики трафика ядра. */
    data class Counters(val up: Long, val down: Long) { val rx: Long get() = down; val tx: Long get() = up }

    /** Счётчики трафика из ответа статистики ядра: outbound "proxy", а без него —
     *  сумма по всем inbound-тегам, кроме "probe-in". Ошибки разбора не
     *  пробрасываются: возвращается то, что успели насчитать. */
    fun trafficCounters(raw: String): Counters {
        // up and down are declared outside try so that a partial inbound sum survives a parse
        // error.
        var up = 0L
        var down = 0L
        try {
            // A response without stats gives zeros. Unparsable JSON throws into the catch, which
            // also returns zeros at this point.
            val stats = JSONObject(raw).optJSONObject("stats") ?: return Counters(0, 0)
            val outboundProxy = stats.optJSONObject("outbound")?.optJSONObject("proxy")
            // When the proxy outbound counter exists it is returned on its own, and inbound
            // counters are not summed.
            if (outboundProxy != null) {
                up = outboundProxy.optLong("uplink")
                down = outboundProxy.optLong("downlink")
                return Counters(up, down)
            }
            val inbound = stats.optJSONObject("inbound") ?: return Counters(0, 0)
            val keys = inbound.keys()
            while (keys.hasNext()) {
                val tag = keys.next()
                // probe-in is skipped so probe traffic stays out of the totals. For example,
                // tun-in 100/900 plus probe-in 5/50 gives Counters(100, 900).
                if (tag == "probe-in") continue
                val value = inbound.optJSONObject(tag) ?: continue
                up += value.optLong("uplink")
                down += value.optLong("downlink")
            }
            return Counters(up, down)
        } catch (t: Throwable) {
            return Counters(up, down)
        }
    }

    /** Результат пробы связности: ok, внешний IP (если узнали), задержка и подробности. */
    data class Probe(val ok: Boolean, val exitIp: String?, val latencyMs: Long, val detail: String) {
        val summary: String get() = detail
    }

    /**
     * Works in two phases. First every CAPTIVE_URLS entry is tried on up to three threads within a
     * 12 s budget. If any succeeds, the echo services are asked for the exit IP within a further 4
     * s. That second phase never turns success into failure: without an IP the result is still ok
     * with exitIp null.
     */
    fun probeExitIp(client: OkHttpClient, userAgent: String, isTunnel: Boolean): Probe {
        val t0 = System.currentTimeMillis()
        val budgetMs = 12_000L
        val deadline = t0 + budgetMs
        // Shared with every ProbeTask. The tasks run concurrently, which is why this is a
        // synchronized list and the flags are atomics.
        val collected = Collections.synchronizedList(ArrayList<String>())
        val succeeded = AtomicBoolean(false)
        val firstOkMs = AtomicLong(0)
        val httpFailed = AtomicBoolean(false)
        val firstHttpCode = AtomicInteger(0)
        // Starts at the URL count and is handed to each task together with allDone.
        val pending = AtomicInteger(CAPTIVE_URLS.size)
        val allDone = CountDownLatch(1)
        // не больше 3 параллельных запросов
        val pool = Executors.newFixedThreadPool(minOf(3, CAPTIVE_URLS.size))
        try {
            for (url in CAPTIVE_URLS) {
                pool.execute(
                    ProbeTask(succeeded, client, url, userAgent, firstOkMs, t0, allDone, httpFailed, firstHttpCode, collected, pending)
                )
            }
            // Waits for the latch or the rest of the budget, whichever comes first. maxOf keeps
            // the timeout from going negative if submitting ran past the deadline. A timeout does
            // not throw; the flags are read as they stand.
            allDone.await(maxOf(0L, deadline - System.currentTimeMillis()), TimeUnit.MILLISECONDS)
        } finally {
            // Interrupts running tasks and drops queued ones, so no pool thread outlives this
            // call.
            pool.shutdownNow()
        }
        if (succeeded.get()) {
            // связь есть — узнаём внешний IP через echo-сервисы
            val ipDeadline = System.currentTimeMillis() + 4_000L
            for (url in IP_ECHO_URLS) {
                if (System.currentTimeMillis() > ipDeadline) break
                try {
                    // Tunnel probes use the cached echoClient with its shorter limits. A direct
                    // probe reuses its own guarded client.
                    val (status, raw) = (if (isTunnel) echoClient() else client).httpGet(url, userAgent)
                    // A non-2xx status moves on to the next service.
                    if (status !in 200..299) continue
                    parseIpFromTrace(raw)?.takeIf { isIpAddress(it) }?.let {
                        return Probe(true, it, System.currentTimeMillis() - t0, "ok")
                    }
                    raw.lineSequence()
                        .map { it.trim() }
                        .firstOrNull { l -> isIpAddress(l) }
                        ?.let {
                            return Probe(true, it, System.currentTimeMillis() - t0, "ok")
                        }
                } catch (t: Throwable) {
                    // Echo failures are only logged, because connectivity has already been
                    // confirmed.
                    Log.w(
                        "SolnoRex",
                        "ip echo $url: ${t.javaClass.simpleName}: ${t.message ?: "нет данных"}",
                    )
                }
            }
            return Probe(true, null, System.currentTimeMillis() - t0, "ok")
        }
        // Iterating a synchronizedList requires holding its lock, and joinToString iterates the
        // list.
        val detail = synchronized(collected) { collected.joinToString("; ") }
            .ifEmpty { "контрольные адреса недоступны" }
        // один лог Warn на неуспешный прогон
        Log.w(
            "SolnoRex",
            "проба (${if (isTunnel) "через тоннель" else "напрямую"}) не прошла ни по одному " +
                "адресу: $detail",
        )
        return Probe(false, null, System.currentTimeMillis() - t0, detail)
    }

    /** Проба через SOCKS probe-in (127.0.0.1:10808): трафик идёт
     *  через vless-outbound ядра. */
    fun probeViaTunnel(): Probe {
        // Same guard as watchdogGet: the SOCKS port has no listener while the core is down.
        if (!running) return Probe(false, null, 0, "ядро не запущено")
        // Uses longer limits than the watchdog client, up to 8 s per call, which fits inside
        // probeExitIp's 12 s budget.
        val client = probeClient ?: OkHttpClient.Builder().apply {
            proxy(Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", SOCKS_PORT)))
            dns(ipv4Resolver)
            connectTimeout(4, TimeUnit.SECONDS)
            readTimeout(5, TimeUnit.SECONDS)
            writeTimeout(5, TimeUnit.SECONDS)
            callTimeout(8, TimeUnit.SECONDS)
            retryOnConnectionFailure(false)
        }.build().also { probeClient = it }
        return probeExitIp(client, PROBE_USER_AGENT, isTunnel = true)
    }

    /** Прямая проба мимо ядра: сокеты создаёт фабрика с guard,
     *  имена разрешает переданный резолвер. */
    fun probeDirect(guard: (Socket) -> Boolean, resolver: Dns): Probe {
        // This client is built on every call and not cached, so each run uses the guard and
        // resolver passed in.
        val factory = GuardedSocketFactory(guard)
        val client = OkHttpClient.Builder().apply {
            socketFactory(factory)
            dns(resolver)
            connectTimeout(4, TimeUnit.SECONDS)
            readTimeout(5, TimeUnit.SECONDS)
            callTimeout(8, TimeUnit.SECONDS)
            retryOnConnectionFailure(false)
        }.build()
        return probeExitIp(client, DIRECT_USER_AGENT, isTunnel = false)
    }

    /**
     * A port counts as free when a loopback bind succeeds, and use closes the socket right away.
     * reuseAddress lets a port still in TIME_WAIT count as free. Any failure, not only
     * address-in-use, reports the port as busy.
     */
    fun isPortFree(port: Int): Boolean = try {
        ServerSocket().use { s ->
            s.reuseAddress = true
            s.bind(InetSocketAddress("127.0.0.1", port))
        }
        true
    } catch (_: Throwable) {
        false
    }

    /** Результат пробы узла: TCP, TLS, подробности и задержка. */
    data class NodeProbe(val tcpOk: Boolean, val tlsOk: Boolean, val detail: String, val latencyMs: Long) {
        /**
         * A node counts as reachable once TCP connects, even if TLS then fails.
         */
        val reachable: Boolean get() = tcpOk
    }

    /** Сбрасывает HTTP-клиенты проб: следующие пробы строят новые соединения. */
    fun closeClients() {
        // evictAll closes idle pooled connections. runCatching keeps a failure on one client from
        // skipping the others.
        for (c in listOf(probeClient, watchdogClient, echoClient)) runCatching { c?.connectionPool?.evictAll() }
        probeClient = null; watchdogClient = null; echoClient = null
    }

    /** TCP:443 до 1.1.1.1 или 8.8.8.8 напрямую, мимо туннеля: есть ли сеть вообще. */
    fun hasDirectTcp(guard: (Socket) -> Boolean): Boolean {
        // Each host gets up to 12 s, so a dead network can take about 24 s to return false.
        for (host in listOf("1.1.1.1", "8.8.8.8")) {
            val socket = Socket()
            try {
                // A host whose guard returns false is skipped without a connect attempt. continue
                // still runs finally, so the socket is closed.
                if (!guard(socket)) continue
                socket.connect(InetSocketAddress(host, 443), 12_000)
                if (socket.isConnected) return true
            } catch (e: Throwable) {
                Log.w("SolnoRex", "tcp alive: $host:443 ${e.javaClass.simpleName}: ${e.message}")
            } finally {
                runCatching { socket.close() }
            }
        }
        return false
    }

    /** Проба узла напрямую: DNS, TCP-коннект и TLS-хэндшейк с SNI ссылки.
     *  resolve — резолвер имён; при null используется системный. */
    fun probeNode(
        link: VlessLink,
        guard: (Socket) -> Boolean,
        resolve: (String) -> Array<InetAddress>?,
    ): NodeProbe {
        val t0 = System.currentTimeMillis()
        val host = link.address
        val port = link.port
        // A blank address or a non-positive port fails with zero latency before any network use.
        if (host.isBlank() || port <= 0) {
            return NodeProbe(false, false, "в ссылке нет адреса/порта узла", 0)
        }
        // The supplied resolver is tried first, and a null result falls back to system lookup. An
        // exception from either ends the probe at the DNS stage.
        val addrs = try {
            (resolve(host) ?: InetAddress.getAllByName(host)).toList()
        } catch (t: Throwable) {
            val errMsg = t.javaClass.simpleName + ": " + (t.message ?: "нет данных")
            Log.w("SolnoRex", "node probe: DNS $host — $errMsg")
            return NodeProbe(false, false, "DNS $host — $errMsg", System.currentTimeMillis() - t0)
        }
        // Only the first address is tried. An empty array fails with latency 0.
        val addr = addrs.firstOrNull()
            ?: return NodeProbe(false, false, "не удалось разрешить имя узла $host", 0)
        val socket = Socket()
        // результат guard не проверяется, ошибки игнорируются
        try { guard(socket) } catch (_: Throwable) {}
        try {
            // The 3 s limit covers the TCP stage. The TLS socket later raises its read timeout to
            // 5 s.
            socket.soTimeout = 3000
            socket.connect(InetSocketAddress(addr, port), 3000)
        } catch (t: Throwable) {
            val errMsg = t.javaClass.simpleName + ": " + (t.message ?: "нет данных")
            // Read before close, so the detail can show which local address the attempt used.
            val localAddr = try { socket.localAddress?.hostAddress } catch (_: Throwable) { null }
            try { socket.close() } catch (_: Throwable) {}
            Log.w("SolnoRex", "node probe: TCP $host:$port ($addr) local=$localAddr — $errMsg")
            val localPart = localAddr?.let { " (локальный адрес пробы $it)" } ?: ""
            return NodeProbe(false, false,
                "TCP $host:$port — $errMsg$localPart",
                System.currentTimeMillis() - t0)
        }
        // tcpAt splits latency into connect time (tcpAt - t0) and handshake time (tlsAt - tcpAt).
        // For example, t0=1000, tcpAt=1040 and tlsAt=1150 give tcp=40ms, tls=110ms and a total of
        // 150.
        val tcpAt = System.currentTimeMillis()
        val localAddr = try { socket.localAddress?.hostAddress } catch (_: Throwable) { null }
        // SNI — serverName ссылки, иначе адрес узла. Сертификат не проверяется:
        // проба меряет только прохождение хэндшейка.
        val sni = link.serverName.ifBlank { host }
        // The handshake outcome is kept as a value, so success and failure share the timing code
        // below.
        val tlsFailure: Throwable? = try {
            val trustAll = arrayOf<TrustManager>(object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
                override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
                override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
            })
            val ctx = SSLContext.getInstance("TLS")
            ctx.init(null, trustAll, SecureRandom())
            // With autoClose true, closing the SSL socket in use also closes the TCP socket. The
            // SNI derived from host is replaced by the explicit server name set below.
            val tls = ctx.socketFactory.createSocket(socket, host, port, true)
                as SSLSocket
            tls.use {
                it.soTimeout = 5000
                val params = it.sslParameters
                // Sets SNI to the link's serverName. An invalid host name makes SNIHostName throw,
                // which is recorded as a TLS failure.
                params.serverNames = listOf(SNIHostName(sni))
                it.sslParameters = params
                it.startHandshake()
            }
            null
        } catch (t: Throwable) {
            t
        }
        val tlsAt = System.currentTimeMillis()
        if (tlsFailure == null) {
            val tcpMs = tcpAt - t0
            val tlsMs = tlsAt - tcpAt
            Log.i("SolnoRex", "node probe: $host:$port tcp=${tcpMs}ms tls=${tlsMs}ms sni=$sni local=$localAddr")
            val localDetail = localAddr?.let { " с $it" } ?: ""
            return NodeProbe(true, true,
                "TCP $tcpMs мс$localDetail, TLS с SNI $sni — ок",
                tlsAt - t0)
        }
        // TCP succeeded, so the result keeps tcpOk true and reports only the TLS error.
        val tlsErr = tlsFailure.javaClass.simpleName + ": " + (tlsFailure.message ?: "нет данных")
        Log.w("SolnoRex", "node probe: TLS $host:$port sni=$sni — $tlsErr")
        // Covers a failure that happened before the SSL wrapper took over the socket. Closing an
        // already-closed socket does no harm.
        try { socket.close() } catch (_: Throwable) {}
        return NodeProbe(true, false,
            "TCP ${tcpAt - t0} мс, TLS с SNI $sni — $tlsErr",
            tlsAt - t0)
    }

    /**
     * Steps run in this order: stale ports are cleared, the guard-based dialer is registered for
     * dialing and listening, core DNS is pointed at it, and then runXray receives the config. On
     * failure the core is stopped and an IllegalStateException carries the core's error. On
     * success running is set and a display version string is returned.
     */
    fun startCore(link: VlessLink, tunFd: Int, preferIpv4: Boolean, guard: (Socket) -> Boolean): String {
        // ядро уже запущено или порты заняты — сначала гасим старое ядро
        if (running || !isPortFree(METRICS_PORT) || !isPortFree(SOCKS_PORT)) {
            Log.w("SolnoRex", "start() при занятых портах (isRunning=$running) — гашу старое ядро")
            waitForPortsFree()
        }
        runCatching { LibXray.touch() }
        val dialer = ProtectingDialer(guard)
        // Registered before runXray, so the guard is in place before the core opens any socket.
        LibXray.registerDialerController(dialer)
        LibXray.registerListenerController(dialer)
        runCatching {
            // DNS ядра — через тот же dialer
            LibXray.setDNS(dialer, "1.1.1.1:53")
        }
        val config = buildCoreConfig(link, tunFd, preferIpv4)
        val request = JSONObject()
            .put("apiVersion", 3L)
            .put("method", "runXray")
            .put("payload", JSONObject().put("xrayJson", config))
        // invoke takes and returns JSON strings. A success flag of false, or a missing one, means
        // the core did not start.
        val response = JSONObject(LibXray.invoke(request.toString()))
        if (!response.optBoolean("success", false)) {
            val error = response.optString("error").ifBlank { "Xray вернул ошибку" }
            // Stops anything half-started and resets DNS before the error is thrown.
            runCatching { stopCore() }
            throw IllegalStateException(error)
        }
        // Set only after success, so probes never run against a core that failed to start.
        running = true
        // версия ядра только для отображения; при ошибке остаётся "Xray"
        var coreVersion = "Xray"
        try {
            val vRequest = JSONObject().put("apiVersion", 3L).put("method", "xrayVersion")
            val vData = JSONObject(LibXray.invoke(vRequest.toString())).optJSONObject("data")
            // The version field may be a plain string or a nested object holding its own version
            // field. Anything else gives null.
            val version = when {
                vData == null -> null
                vData.opt("version") is String -> vData.optString("version")
                else -> vData.optJSONObject("version")?.optString("version")
            }
            coreVersion = "Xray ${version ?: "26.x"}"
        } catch (e: Exception) {
        }
        return coreVersion
    }

    /**
     * Best effort: errors from stopXray and resetDNS are swallowed and running is cleared
     * regardless, so callers may call this repeatedly.
     */
    fun stopCore() {
        runCatching {
            val request = JSONObject().put("apiVersion", 3L).put("method", "stopXray")
            LibXray.invoke(request.toString())
        }
        // сбросить DNS ядра
        runCatching { LibXray.resetDNS() }
        running = false
    }

    /** Останавливает ядро и ждёт освобождения портов метрик и SOCKS:
     *  до 10 проверок с паузой 120 мс. true — оба порта свободны. */
    fun waitForPortsFree(): Boolean {
        // Stops first so the ports can be released. In the worst case this makes ten checks with a
        // 120 ms sleep after each, about 1.2 s of sleep in total.
        stopCore()
        var portsFree = false
        for (i in 0 until 10) {
            val metricsFree = isPortFree(METRICS_PORT)
            val socksFree = isPortFree(SOCKS_PORT)
            portsFree = metricsFree && socksFree
            if (portsFree) break
            Log.w("SolnoRex", "ждём освобождения портов: metrics=$metricsFree socks=$socksFree")
            try {
                Thread.sleep(120)
            } catch (e: InterruptedException) {
                // Restores the interrupt flag and ends the wait early, returning the result of the
                // last check.
                Thread.currentThread().interrupt()
                break
            }
        }
        return portsFree
    }
}
