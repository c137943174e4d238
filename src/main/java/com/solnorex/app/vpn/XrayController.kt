/*
 * Builds an Xray configuration from a vless or hysteria2 share link, runs it through LibXray, and
 * checks reachability three ways: directly, through the core's local SOCKS inbound on port 10808,
 * and against the proxy node itself. parseLink turns a URL into a ProxyLink. start turns that
 * ProxyLink into JSON with an interface inbound, the SOCKS inbound, proxy/direct/block outbounds
 * and routing rules, then calls LibXray's runXray method. The volatile running flag is shared by
 * start, stopXray and probeViaSocks. Probe clients are created lazily and cached, so
 * cancelAllClients can cancel their calls. parseTrafficStats folds the core's stats JSON into
 * Counters.
 */
package com.solnorex.app.vpn

import android.util.Log
import bridge.DialerControllerBridge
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
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import libXray.LibXray
import netcheck.BypassDns
import netcheck.ConnectivityCheckTask
import netutil.addressList
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

object XrayController {

    private const val TAG = ""

    // Resolves only IPv4 addresses; fails when a host has none.
    private val IPV4_RESOLVER = object : Dns {
        override fun lookup(hostname: String): List<InetAddress> {
            val addresses = InetAddress.getAllByName(hostname).filterIsInstance<Inet4Address>()
            // Throwing here fails the call with UnknownHostException when a host resolves only to
            // non-IPv4 addresses, for example a host with only AAAA records.
            if (addresses.isEmpty()) throw UnknownHostException("" + hostname)
            return addresses
        }
    }

    /**
     * Immutable settings parsed from a share link. start reads them to build the proxy outbound
     * and probeNode reads them to dial the node. Values absent from the link arrive as parser
     * defaults, for example port 443 for vless and 8443 for hysteria2.
     */
    class ProxyLink(
        val credential: String,
        val host: String, val port: Int, val network: String,
        val publicKey: String, val shortId: String, val serverName: String,
        val fingerprint: String, val flow: String, val spiderX: String,
        val security: String, val path: String, val wsHost: String,
        val serviceName: String, val mode: String, val alpn: List<String>,
        val allowInsecure: Boolean,
        val pinnedPeerCertSha256: String,
        val verifyPeerCertByName: String,
        val muxEnabled: Boolean,
        val muxConcurrency: Int,
    ) {
        /**
         * A flow applies only on raw TCP. For any other network this is empty, so start writes no
         * flow field on the vless user.
         */
        val effectiveFlow get() = if (network == ProxyLink.NETWORK_TCP) flow else ""

        /**
         * Mux and flow exclude each other. A tcp link with a non-empty flow gets no mux object
         * even when muxEnabled is true.
         */
        val usesMux get() = muxEnabled && effectiveFlow.isEmpty()

        /**
         * Normalises the pin by dropping colons, trimming and lowercasing. It is kept only when
         * exactly 64 hex characters remain, otherwise it is empty and start omits the pin.
         * Example: "AB:CD:…" with 32 byte pairs is 95 characters and becomes 64 lowercase hex
         * characters.
         */
        val pinnedSha256
            get() = pinnedPeerCertSha256
                .replace(":", "").trim().lowercase()
                .takeIf {
                    it.length == 64 && it.all { c -> c in "0123456789abcdef" }
                } ?: ""

        /**
         * These strings are compared against ProxyLink.network and ProxyLink.security.
         * parseVlessLink maps any security value onto one of the three security constants.
         */
        companion object {
            const val NETWORK_TCP = "tcp"
            const val NETWORK_HYSTERIA = "hysteria"
            const val SECURITY_TLS = "tls"
            const val SECURITY_REALITY = "reality"
            const val SECURITY_NONE = "none"
        }
    }

    /**
     * Result of probeNode. tcpOk without tlsOk means the connect succeeded but the TLS handshake
     * did not. For hysteria links both are reported true with latency 0, without any network
     * traffic.
     */
    data class NodeProbe(
        val tcpOk: Boolean,
        val tlsOk: Boolean,
        val detail: String,
        val latencyMs: Long,
    )

    /**
     * Uplink and downlink totals produced by parseTrafficStats. Both are zero when the stats JSON
     * is missing or unparsable.
     */
    data class Counters(val up: Long, val down: Long)

    /**
     * Result of probeExitIp. ok is true once any connectivity URL was reached, and exitIp can
     * still be null if no echo service returned an address.
     */
    data class Probe(
        val ok: Boolean,
        val exitIp: String?,
        val latencyMs: Long,
        val detail: String,
    )

    /**
     * Set true only after runXray reports success, and set false by stopXray.
     */
    @Volatile private var running = false
    val isRunning: Boolean get() = running

    /**
     * Each client is built on first use and reused afterwards. activeClients gathers the non-null
     * ones for cancelAllClients.
     */
    @Volatile private var probeClient: OkHttpClient? = null
    @Volatile private var directProbeClient: OkHttpClient? = null
    @Volatile private var reachabilityClient: OkHttpClient? = null

    /**
     * Tried in this order by probeExitIp only after connectivity succeeded. The loop stops at the
     * first service that yields an address.
     */
    private val IP_ECHO_URLS = listOf(
        "https://api.ipify.org", "https://ifconfig.me/ip", "https://ipinfo.io/ip",
    )
    private val IP_ADDRESS = Regex("")

    /**
     * Returns the trimmed text after the first '=' on the first trimmed line that passes the
     * prefix check. The result is null when no line matches or the value is empty; for example, a
     * matching line "k = v" yields "v".
     */
    fun extractIpFromBody(body: String): String? =
        body.lineSequence()
            .map { it.trim() }
            .firstOrNull { it.startsWith("") }
            ?.substringAfter('=')
            ?.trim()
            ?.takeIf { it.isNotEmpty() }

    /**
     * probeExitIp gives each URL its own ConnectivityCheckTask, and the tasks run in parallel on a
     * pool of up to three threads.
     */
    private val CONNECTIVITY_URLS = listOf(
        "https://connectivitycheck.gstatic.com/generate_204",
        "https://www.gstatic.com/generate_204",
        "https://detectportal.firefox.com/success.txt",
    )

    private val CONNECTIVITY_FALLBACK_URLS = listOf(
        "https://connectivitycheck.gstatic.com/generate_204",
        "https://www.gstatic.com/generate_204",
        "https://www.google.com/generate_204",
    )

    /**
     * hasDirectTcp tries these in order on port 443 and stops at the first successful connect.
     */
    private val DIRECT_CHECK_TARGETS = listOf(
        "1.1.1.1" to 443,
        "8.8.8.8" to 443,
        "" to 443,
    )
    /**
     * A getter, so each call re-reads the fields and includes clients created since the last call.
     */
    private val activeClients get() = listOfNotNull(probeClient, directProbeClient, reachabilityClient)

    /**
     * Returns "Xray <version>", or just "Xray" when the version query fails. It throws
     * IllegalStateException via error() when runXray does not report success. vpnProtect is
     * wrapped in a DialerControllerBridge that LibXray uses for both dialing and listening.
     */
    fun start(
        link: ProxyLink,
        socksPort: Int,
        dnsProtection: Boolean,
        vpnProtect: (Int) -> Boolean,
    ): String {
        // start carries on once waitForPortsFree returns, whatever that method's boolean result
        // is.
        if (running || !isPortFree(49227) || !isPortFree(10808)) {
            Log.w(TAG, "start() при занятых портах (isRunning=$running) — гашу старое ядро")
            waitForPortsFree()
        }
        // Any failure of touch is swallowed, so it never aborts start.
        runCatching { LibXray.touch() }

        // The same bridge object is registered as both dialer controller and listener controller.
        val lxrController = DialerControllerBridge(vpnProtect)
        LibXray.registerDialerController(lxrController)
        LibXray.registerListenerController(lxrController)
        runCatching {
            val dnsServer = "1.1.1.1"
            LibXray.setDNS(lxrController, if (':' in dnsServer) dnsServer else "$dnsServer:53")
        }

        val interfaceSettings = JSONObject()
            .put("name", "").put("", 1400)
            .put("gateway", JSONArray().put(""))
            .put("dns", JSONArray().put("1.1.1.1"))
        val interfaceInbound = JSONObject()
            .put("tag", "").put("protocol", "")
            .put("settings", interfaceSettings)
        // The SOCKS inbound is tagged probe-in, listens on 10808, needs no auth and has UDP off.
        // probeViaSocks and ipEchoClient connect to this port. parseTrafficStats skips this tag
        // when summing inbound counters.
        val socksInbound = JSONObject()
            .put("tag", "probe-in").put("listen", "")
            .put("port", 10808).put("protocol", "socks")
            .put("settings", JSONObject()
                .put("auth", "noauth").put("udp", false))

        // Both outbound shapes carry the tag "proxy", which the catch-all routing rule targets.
        val isHysteria = link.network == ProxyLink.NETWORK_HYSTERIA
        val oHost = link.host
        val sname = link.serverName
        val proxyAlpn = link.alpn

        // Hysteria 2 outbound: the credential is sent as hysteriaSettings auth. Its TLS block
        // carries only SNI and the optional ALPN, so fingerprint, pin and verify name are not
        // applied to it.
        val proxyOutbound = if (isHysteria) {
            val tls = JSONObject().put("serverName", sname)
            if (proxyAlpn.isNotEmpty()) tls.put("alpn", JSONArray(proxyAlpn))
            JSONObject().put("tag", "proxy").put("protocol", "hysteria")
                .put("settings", JSONObject().put("version", 2)
                    .put("address", oHost).put("port", link.port))
                .put("streamSettings", JSONObject()
                    .put("network", "hysteria").put("security", "tls")
                    .put("tlsSettings", tls)
                    .put("hysteriaSettings", JSONObject().put("version", 2)
                        .put("auth", link.credential)))
        } else {
            // The credential goes on the vless user with encryption "none". A flow is added only
            // when effectiveFlow is non-empty.
            val user = JSONObject().put("", link.credential).put("encryption", "none")
            if (link.effectiveFlow.isNotEmpty()) user.put("flow", link.effectiveFlow)
            val vnext = JSONObject()
                .put("address", oHost).put("port", link.port)
                .put("users", JSONArray().put(user))
            val stream = JSONObject()
                .put("network", link.network).put("security", link.security)
            // reality gets realitySettings and tls gets tlsSettings. Any other security value
            // leaves only the "security" field on the stream.
            when (link.security) {
                ProxyLink.SECURITY_REALITY -> {
                    stream.put("realitySettings", JSONObject()
                        .put("serverName", sname).put("fingerprint", link.fingerprint)
                        .put("publicKey", link.publicKey).put("shortId", link.shortId)
                        .put("spiderX", link.spiderX))
                }
                ProxyLink.SECURITY_TLS -> {
                    val tls = JSONObject().put("serverName", sname)
                        .put("fingerprint", link.fingerprint)
                    if (proxyAlpn.isNotEmpty()) tls.put("alpn", JSONArray(proxyAlpn))
                    // The pin is written only when pinnedSha256 passed its 64-hex check.
                    if (link.pinnedSha256.isNotEmpty()) {
                        tls.put("pinnedPeerCertSha256", link.pinnedSha256)
                    }
                    if (link.verifyPeerCertByName.isNotEmpty()) {
                        tls.put("verifyPeerCertByName", link.verifyPeerCertByName)
                    }
                    stream.put("tlsSettings", tls)
                }
            }
            // Adds transport-specific settings. Any network not matched here, tcp included, falls
            // to tcpSettings with header type none. For the host-based transports, a blank wsHost
            // falls back to serverName.
            when (link.network) {
                "" -> stream.put("wsSettings", JSONObject()
                    .put("path", link.path)
                    .put("host", link.wsHost.ifBlank { link.serverName }))
                "" -> stream.put("xhttpSettings", JSONObject()
                    .put("path", link.path)
                    .put("host", link.wsHost.ifBlank { link.serverName })
                    .put("mode", link.mode))
                "" -> stream.put("grpcSettings", JSONObject()
                    .put("serviceName", link.serviceName).put("multiMode", false))
                else -> stream.put(
                    "tcpSettings", JSONObject().put("header", JSONObject().put("type", "none")),
                )
            }
            // The mux object is attached only when usesMux is true. Its concurrency comes from the
            // link, clamped to 1..128 by the vless parser with a default of 8.
            JSONObject().put("tag", "proxy").put("protocol", "vless")
                .put("settings", JSONObject().put("vnext", JSONArray().put(vnext)))
                .put("streamSettings", stream)
                .also {
                    if (link.usesMux) {
                        it.put(
                            "",
                            JSONObject().put("enabled", true).put("concurrency", link.muxConcurrency),
                        )
                    }
                }
        }
        // Every non-hysteria outbound gets keepalive after 30 s idle, probes every 10 s, and a
        // 10000 ms TCP user timeout. A domainStrategy is added only when dnsProtection is on.
        if (link.network != ProxyLink.NETWORK_HYSTERIA) {
            val sockopt = JSONObject()
                .put("tcpNoDelay", true)
                .put("tcpFastOpen", false)
                .put("tcpKeepAliveIdle", 30)
                .put("tcpKeepAliveInterval", 10)
                .put("tcpUserTimeout", 10_000)
            if (dnsProtection) sockopt.put("domainStrategy", "")
            proxyOutbound.getJSONObject("streamSettings").put("sockopt", sockopt)
        }

        // Xray matches routing rules in list order. The direct rule must therefore stay ahead of
        // the catch-all rule that sends all tcp and udp traffic to proxy.
        val extraRules = mutableListOf<JSONObject>()
        extraRules += JSONObject().put("type", "field")
            .put(
                "",
                JSONArray()
                    .put("")
                    .put("")
                    .put("")
                    .put("")
                    .put("")
                    .put("")
                    .put("")
                    .put(""),
            )
            .put("outboundTag", "direct")
        extraRules += JSONObject()
            .put("type", "field")
            .put("network", "tcp,udp")
            .put("outboundTag", "proxy")

        // The stats object and the four policy flags enable the per-inbound and per-outbound
        // uplink/downlink counters that parseTrafficStats reads. The proxy outbound is listed
        // first, so it is the core's default outbound.
        val config = JSONObject()
            .put("log", JSONObject().put("loglevel", "warning"))
            .put("env", JSONObject().put("", socksPort.toString()))
            .put(
                "stats",
                JSONObject(),
            )
            .put(
                "metrics",
                JSONObject().put("listen", ""),
            )
            .put(
                "policy",
                JSONObject().put(
                    "system",
                    JSONObject()
                        .put("statsInboundUplink", true)
                        .put("statsInboundDownlink", true)
                        .put("statsOutboundUplink", true)
                        .put("statsOutboundDownlink", true),
                ),
            )
            .put("inbounds", JSONArray().put(interfaceInbound).put(socksInbound))
            .put(
                "outbounds", JSONArray()
                    .put(proxyOutbound)
                    .put(JSONObject().put("tag", "direct").put("protocol", "freedom"))
                    .put(JSONObject().put("tag", "block").put("protocol", "blackhole")),
            )
            .put(
                "routing", JSONObject()
                    .put("domainStrategy", "").put(
                        "rules", JSONArray().let { a ->
                            extraRules.forEach { a.put(it) }
                            a
                        },
                    ),
            )

        // The config travels as a string inside the payload of an apiVersion 3 request envelope.
        val input = JSONObject().put("xrayJson", config.toString())
        val req = JSONObject().put("apiVersion", 3L)
            .put("method", "runXray")
            .put("payload", input)
        // A missing or false "success" stops the core to clear any partial state. It then throws
        // the core's error text, or a fixed message when that text is blank.
        val raw = LibXray.invoke(req.toString())
        val reply = JSONObject(raw)
        if (!reply.optBoolean("success", false)) {
            val message = reply.optString("error").ifBlank { "Xray вернул ошибку" }
            runCatching { stopXray() }
            error(message)
        }
        running = true

        // "version" inside data may be a plain string or an object holding its own "version"
        // field. Any exception here only drops the version suffix.
        return try {
            val verReq = JSONObject().put("apiVersion", 3L).put("method", "xrayVersion")
            val verReply = JSONObject(LibXray.invoke(verReq.toString()))
            val data = verReply.optJSONObject("data")
            val ver = when {
                data == null -> ""
                data.opt("version") is String -> data.optString("version")
                else -> data.optJSONObject("version")?.optString("version").orEmpty()
            }
            "Xray $ver"
        } catch (e: Exception) {
            "Xray"
        }
    }

    /**
     * Returns a failed Probe at once when the core is not running. The cached client has a 7 s
     * call cap and no retries, so a dead tunnel is reported quickly.
     */
    fun probeViaSocks(): Probe {
        if (!running) return Probe(false, null, 0, "ядро не запущено")
        val client = probeClient ?: OkHttpClient.Builder()
            .proxy(Proxy(Proxy.Type.SOCKS, InetSocketAddress("", 10808)))
            .dns(IPV4_RESOLVER)
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .callTimeout(7, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build()
            .also { probeClient = it }
        return probeExitIp(client, "", isTunnel = true)
    }

    /**
     * Builds a new client on every call without caching it, so activeClients and cancelAllClients
     * never see it. Sockets pass through the protect callback and names resolve through BypassDns,
     * with longer timeouts: 20 s connect, 15 s read, 35 s per call.
     */
    fun probeDirect(protect: (Socket) -> Boolean, dns: BypassDns): Probe {
        val client = OkHttpClient.Builder()
            .socketFactory(ProtectedSocketFactory(protect))
            .dns(dns)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .callTimeout(35, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build()
        return probeExitIp(client, "", isTunnel = false)
    }

    // Short-timeout client through the local SOCKS inbound, used for the tunnel's exit IP lookup.
    private fun ipEchoClient(): OkHttpClient =
        reachabilityClient ?: OkHttpClient.Builder()
            .proxy(Proxy(Proxy.Type.SOCKS, InetSocketAddress("", 10808)))
            .dns(IPV4_RESOLVER)
            .connectTimeout(2, TimeUnit.SECONDS)
            .readTimeout(2, TimeUnit.SECONDS)
            .callTimeout(2500, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)
            .build()
            .also { reachabilityClient = it }

    /**
     * Works in two phases. First it races all connectivity URLs for up to 9 s from the start;
     * then, only if one was reached, it queries the IP echo services within a 4 s budget. Latency
     * covers both phases.
     */
    private fun probeExitIp(client: OkHttpClient, userAgent: String, isTunnel: Boolean): Probe {
        val startedAt = System.currentTimeMillis()
        val deadline = startedAt + 9_000
        // The tasks write these from pool threads, hence the synchronized list and the atomics.
        val failures = Collections.synchronizedList(ArrayList<String>())
        val reached = AtomicBoolean(false)
        val urls = CONNECTIVITY_URLS
        val remaining = AtomicInteger(urls.size)
        val latch = CountDownLatch(1)
        // With three URLs, the pool has three threads.
        val pool = Executors.newFixedThreadPool(minOf(3, urls.size))
        try {
            for (url in urls) {
                pool.execute(ConnectivityCheckTask(reached, client, url, userAgent, latch, failures, remaining))
            }
            // The wait ends on latch release or timeout, and the remaining time is clamped at 0.
            // The outcome is then decided only by the reached flag, not by await's return value.
            latch.await(maxOf(0L, deadline - System.currentTimeMillis()), TimeUnit.MILLISECONDS)
        } finally {
            // shutdownNow interrupts tasks that are still running so they do not outlive the
            // probe.
            pool.shutdownNow()
        }
        if (reached.get()) {
            // The echo budget is checked only before each URL, so one slow call can run past it up
            // to the client's own call timeout.
            val echoDeadline = System.currentTimeMillis() + 4_000
            var exitIp: String? = null
            for (url in IP_ECHO_URLS) {
                if (System.currentTimeMillis() > echoDeadline) break
                try {
                    // Through the tunnel the short-timeout ipEchoClient is used, capped at 2.5 s
                    // per call. The direct probe reuses the same client.
                    val (code, body) = fetchStatusAndBody(if (isTunnel) ipEchoClient() else client, url, userAgent)
                    if (code !in 200..299) continue
                    // A non-2xx reply is skipped. The tagged key=value form is tried first, then
                    // the first line that is itself an address.
                    val tagged = extractIpFromBody(body)?.takeIf { isIpAddress(it) }
                    if (tagged != null) {
                        exitIp = tagged
                        break
                    }
                    val line = body.lineSequence().map { it.trim() }.firstOrNull { isIpAddress(it) }
                    if (line != null) {
                        exitIp = line
                        break
                    }
                } catch (e: Throwable) {
                    Log.w(TAG, "ip echo $url: ${e.javaClass.simpleName}: ${e.message ?: "нет данных"}")
                }
            }
            // Success is reported even when exitIp stays null, because reachability is what ok
            // means.
            return Probe(true, exitIp, System.currentTimeMillis() - startedAt, "")
        }
        // The detail joins the failures the tasks recorded, or falls back to a fixed message when
        // none were recorded.
        val joined = failures.joinToString("; ")
        val detail = joined.ifEmpty { "контрольные адреса недоступны" }
        Log.w(
            TAG,
            "" + (if (isTunnel) "через туннель" else "") +
                ") не прошла ни по одному адресу: " + detail,
        )
        return Probe(false, null, System.currentTimeMillis() - startedAt, detail)
    }

    /**
     * Checks the node without the core: resolve, TCP connect on a protected socket, then a TLS
     * handshake with SNI. The resolve callback may return null, which falls back to the system
     * resolver. tcpOk and tlsOk show which stage failed.
     */
    fun probeNode(
        link: ProxyLink,
        protect: (Socket) -> Boolean,
        resolve: (String) -> Array<InetAddress>?,
    ): NodeProbe {
        val startedAt = System.currentTimeMillis()
        val host = link.host
        val port = link.port
        if (host.isBlank() || port <= 0) {
            return NodeProbe(false, false, "в ссылке нет адреса/порта узла", 0)
        }
        if (link.network == ProxyLink.NETWORK_HYSTERIA) {
            // Hysteria runs over UDP, so a TCP connect tells nothing about the node.
            return NodeProbe(true, true, "Hysteria 2 (UDP $port) — TCP-проба не применима", 0)
        }
        val address: InetAddress = try {
            // Only the first address that addressList yields is dialled. Any exception during
            // resolution is caught below and reported as a DNS failure.
            addressList(resolve(host) ?: InetAddress.getAllByName(host)).firstOrNull()
                ?: return NodeProbe(false, false, "не удалось разрешить имя узла $host", 0)
        } catch (e: Throwable) {
            val reason = "${e.javaClass.simpleName}: ${e.message ?: "нет данных"}"
            Log.w(TAG, "node probe: DNS $host" + "" + reason)
            return NodeProbe(false, false, "DNS $host" + "" + reason, System.currentTimeMillis() - startedAt)
        }

        var socket = Socket()
        // The protect outcome is not checked; the connect is attempted either way.
        runCatching { protect(socket) }
        var failure: String? = null
        var localIp: String? = null
        var connected: Socket? = null
        // Two connect attempts with a short pause in between.
        for (attempt in 1..2) {
            try {
                // Each attempt allows 20 s for connect and for reads.
                socket.soTimeout = 20_000
                socket.connect(InetSocketAddress(address, port), 20_000)
                connected = socket
                break
            } catch (e: Throwable) {
                failure = "${e.javaClass.simpleName}: ${e.message ?: "нет данных"}"
                // The local address is read before close so it can appear in the failure detail.
                localIp = runCatching { socket.localAddress?.hostAddress }.getOrNull()
                runCatching { socket.close() }
                Log.w(
                    TAG,
                    "node probe: TCP $host:$port ($address) local=$localIp попытка $attempt" + "" + failure,
                )
                if (attempt == 1) {
                    Thread.sleep(700)
                    // A closed Socket cannot connect again, so the retry uses a fresh socket that
                    // is protected again.
                    socket = Socket()
                    runCatching { protect(socket) }
                }
            }
        }
        // run's return exits probeNode after both attempts have failed.
        val tcpSocket = connected ?: run {
            val localNote = localIp?.let { " (локальный адрес пробы $it)" } ?: ""
            val detail = "TCP $host:$port" + "" + failure + " (2 попытки)" + localNote
            return NodeProbe(false, false, detail, System.currentTimeMillis() - startedAt)
        }

        val tcpMs = System.currentTimeMillis() - startedAt
        val localAddr = runCatching { tcpSocket.localAddress?.hostAddress }.getOrNull()
        // SNI falls back to the node host when serverName is blank.
        val sni = link.serverName.ifBlank { host }
        try {
            // Only the handshake outcome matters here, so any certificate is accepted.
            val trustAll = arrayOf<TrustManager>(object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}

                override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}

                override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
            })
            val context = SSLContext.getInstance("TLS")
            context.init(null, trustAll, SecureRandom())
            // The TLS socket is layered over the connected one with autoClose true. Closing it
            // through use therefore also closes tcpSocket after a successful handshake.
            val sslSocket = context.socketFactory.createSocket(tcpSocket, host, port, true) as SSLSocket
            sslSocket.use { s ->
                s.soTimeout = 20_000
                val params = s.sslParameters
                // SNI is set explicitly from sni, which can differ from the host passed to
                // createSocket.
                params.serverNames = listOf(SNIHostName(sni))
                s.sslParameters = params
                s.startHandshake()
            }
            val totalMs = System.currentTimeMillis() - startedAt
            Log.i(
                TAG,
                "node probe: $host:$port tcp=${tcpMs}ms tls=${totalMs - tcpMs}" + "" + sni + " local=" + localAddr,
            )
            val localPart = localAddr?.let { "" + it } ?: ""
            return NodeProbe(true, true, "TCP $tcpMs" + "" + localPart + "" + sni + "", totalMs)
        } catch (e: Throwable) {
            val totalMs = System.currentTimeMillis() - startedAt
            val reason = "${e.javaClass.simpleName}: ${e.message ?: "нет данных"}"
            Log.w(TAG, "node probe: TLS $host:$port" + "" + sni + "" + reason)
            // tcpSocket is closed explicitly here because the failure may have occurred before the
            // layered socket existed.
            runCatching { tcpSocket.close() }
            return NodeProbe(true, false, "TCP $tcpMs" + "" + sni + "" + reason, totalMs)
        }
    }

    /**
     * Returns true at the first target that connects, with a 12 s timeout each. Targets whose
     * socket protect refuses are skipped. The finally block closes every socket, including on the
     * successful return.
     */
    fun hasDirectTcp(protect: (Socket) -> Boolean): Boolean {
        for ((host, port) in DIRECT_CHECK_TARGETS) {
            val socket = Socket()
            try {
                if (!protect(socket)) continue
                socket.connect(InetSocketAddress(host, port), 12_000)
                if (socket.isConnected) {
                    Log.i(TAG, "tcp alive: $host:$port открылся напрямую — сеть есть")
                    return true
                }
            } catch (e: Throwable) {
                Log.w(TAG, "tcp alive: $host:$port" + "" + e.javaClass.simpleName + ": " + e.message)
            } finally {
                runCatching { socket.close() }
            }
        }
        return false
    }

    /**
     * Cancels queued and running calls and evicts pooled connections on every cached client. Each
     * step's errors are ignored so the remaining clients are still processed.
     */
    fun cancelAllClients() {
        for (client in activeClients) {
            runCatching { client.dispatcher.cancelAll() }
            runCatching { client.connectionPool.evictAll() }
        }
    }

    /**
     * Each step is wrapped separately so one failure does not skip the other. running becomes
     * false whatever LibXray reports.
     */
    fun stopXray() {
        runCatching {
            val req = JSONObject().put("apiVersion", 3L).put("method", "stopXray")
            LibXray.invoke(req.toString())
        }
        runCatching { LibXray.resetDNS() }
        running = false
    }

    /**
     * Binding a ServerSocket with reuseAddress and closing it again only shows the port was free
     * at that moment.
     */
    fun isPortFree(port: Int): Boolean = runCatching {
        ServerSocket().use { it.reuseAddress = true; it.bind(InetSocketAddress("", port)) }
    }.isSuccess

    /**
     * Stops the core, then checks both ports up to 10 times, 120 ms apart, which is roughly 1.2 s
     * at most. If interrupted, it restores the interrupt flag and returns false.
     */
    private fun waitForPortsFree(): Boolean {
        stopXray()
        var ok = false
        repeat(10) {
            val metricsFree = isPortFree(49227)
            val socksFree = isPortFree(10808)
            ok = metricsFree && socksFree
            if (ok) return true
            Log.w(TAG, "ждём освобождения портов: metrics=$metricsFree socks=$socksFree")
            try {
                Thread.sleep(120)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                return false
            }
        }
        return ok
    }

    /**
     * Anything the regex rejects passes only as an IPv6-like shape: it must contain ':', be 3 to
     * 45 characters long, and use only hex digits, colons and dots. "::1" passes; "fe80::1%wlan0"
     * fails on '%'.
     */
    fun isIpAddress(host: String): Boolean {
        val value = host.trim()
        if (IP_ADDRESS.matches(value)) return true
        return ':' in value && value.length in 3..45 && value.all {
            it.isDigit() || it in "abcdefABCDEF" || it == ':' || it == '.'
        }
    }

    // Maps transport aliases to the network names used in the Xray config.
    private fun normalizeNetwork(raw: String): String = when (raw.lowercase()) {
        "websocket", "" -> ""
        "", "" -> ""
        "", "splithttp" -> ""
        else -> ProxyLink.NETWORK_TCP
    }

    /**
     * Prefers the proxy outbound's counters. Without them it sums every inbound except probe-in,
     * so probe traffic is left out. If parsing throws partway through, the sums gathered so far
     * are returned; malformed JSON gives zeros.
     */
    fun parseTrafficStats(raw: String): Counters {
        var up = 0L
        var down = 0L
        runCatching {
            // runCatching is inline, so this return exits parseTrafficStats itself with zero
            // counters.
            val stats = JSONObject(raw).optJSONObject("stats") ?: return Counters(up, down)
            val proxy = stats.optJSONObject("outbound")?.optJSONObject("proxy")
            if (proxy != null) {
                up = proxy.optLong("uplink")
                down = proxy.optLong("downlink")
            } else {
                val inbound = stats.optJSONObject("inbound") ?: return Counters(up, down)
                for (key in inbound.keys()) {
                    if (key == "probe-in") continue
                    val s = inbound.optJSONObject(key) ?: continue
                    up += s.optLong("uplink")
                    down += s.optLong("downlink")
                }
            }
        }
        return Counters(up, down)
    }

    /**
     * Runs the call synchronously and reads the whole body before use closes the response. family
     * is sent as the User-Agent. Network errors propagate to the caller.
     */
    fun fetchStatusAndBody(client: OkHttpClient, url: String, family: String): Pair<Int, String> {
        val response = client.newCall(
            Request.Builder().url(url).header("User-Agent", family).build(),
        ).execute()
        response.use { return it.code to (it.body?.string() ?: "") }
    }

    /**
     * Trims the input and dispatches on the scheme, ignoring case. Any other scheme yields null.
     */
    fun parseLink(url: String): ProxyLink? {
        val input = url.trim()
        if (input.startsWith("hysteria2://", ignoreCase = true) || input.startsWith("", ignoreCase = true)) {
            return parseHysteriaLink(input)
        }
        return if (input.startsWith("vless://", ignoreCase = true)) parseVlessLink(input) else null
    }

    /**
     * Skips empty entries and entries whose '=' is missing or first. Keys are lowercased and
     * values URL-decoded, and a repeated key keeps its last value.
     */
    private fun parseQuery(u: URI): Map<String, String> = buildMap {
        for (entry in u.rawQuery.orEmpty().split(*charArrayOf())) {
            if (entry.isEmpty()) continue
            val eq = entry.indexOf('=')
            if (eq <= 0) continue
            put(
                entry.substring(0, eq).lowercase(),
                URLDecoder.decode(entry.substring(eq + 1), "UTF-8"),
            )
        }
    }

    /**
     * The decoded user info becomes the credential, and a host is required. The port defaults to
     * 443 and the network comes from "type" or "net". Any exception, such as a malformed URI,
     * yields null.
     */
    private fun parseVlessLink(input: String): ProxyLink? {
        try {
            val u = URI(input)
            val key = URLDecoder.decode(u.rawUserInfo ?: return null, "UTF-8")

            val host = u.host ?: return null
            val port = if (u.port > 0) u.port else 443
            val p = parseQuery(u)
            val network = normalizeNetwork(p["type"] ?: p["net"] ?: ProxyLink.NETWORK_TCP)
            val alpn = (p["alpn"] ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val wsHost = p["host"] ?: ""

            return ProxyLink(
                credential = key,
                host = host,
                port = port,
                network = network,
                publicKey = p[""] ?: p["publickey"] ?: "",
                shortId = p[""] ?: p["shortid"] ?: "",
                serverName = p[""] ?: wsHost.ifBlank { host },
                fingerprint = p[""] ?: p["fingerprint"] ?: "chrome",
                flow = p["flow"] ?: "",
                spiderX = p[""] ?: p["spiderx"] ?: "/",
                security = when (p["security"]?.lowercase()) {
                    "tls", "" -> ProxyLink.SECURITY_TLS
                    // Unknown or missing security values become none.
                    ProxyLink.SECURITY_REALITY -> ProxyLink.SECURITY_REALITY
                    else -> ProxyLink.SECURITY_NONE
                },
                path = p["path"] ?: "/",
                wsHost = wsHost,
                serviceName = p["servicename"] ?: p["serviceName"] ?: "",
                mode = (p["mode"] ?: "auto").lowercase()
                    .let { if (it in setOf("auto", "stream-up", "packet-up", "stream-one")) it else null } ?: "auto",
                alpn = alpn,
                allowInsecure = (p["allowinsecure"] ?: p["insecure"] ?: "").lowercase() in setOf("1", "true"),
                pinnedPeerCertSha256 = p[""] ?: p["pinnedpeercertsha256"] ?: p["pinsha256"] ?: "",
                verifyPeerCertByName = p[""] ?: p["verifypeercertbyname"] ?: "",
                muxEnabled = (p[""] ?: "").lowercase() in setOf("1", "true"),
                muxConcurrency = p["muxconcurrency"]?.toIntOrNull()?.coerceIn(1, 128) ?: 8,
            )
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * The port defaults to 8443 and serverName to the host. Network and security are fixed to
     * hysteria and tls, and mux is always off.
     */
    private fun parseHysteriaLink(input: String): ProxyLink? {
        try {
            val u = URI(input)
            val key = URLDecoder.decode(u.rawUserInfo ?: return null, "UTF-8")

            val host = u.host ?: return null
            val port = if (u.port > 0) u.port else 8443
            val p = parseQuery(u)

            return ProxyLink(
                credential = key,
                host = host,
                port = port,
                network = ProxyLink.NETWORK_HYSTERIA,
                publicKey = "",
                shortId = "",
                serverName = p[""] ?: host,
                fingerprint = p[""] ?: "chrome",
                flow = "",
                spiderX = "/",
                security = ProxyLink.SECURITY_TLS,
                path = "/",
                wsHost = "",
                serviceName = "",
                mode = "auto",
                alpn = (p["alpn"] ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() },
                allowInsecure = (p["insecure"] ?: p["allowinsecure"] ?: "").lowercase() in setOf("1", "true"),
                pinnedPeerCertSha256 = "",
                verifyPeerCertByName = "",
                muxEnabled = false,
                muxConcurrency = 8,
            )
        } catch (e: Exception) {
            return null
        }
    }

}
