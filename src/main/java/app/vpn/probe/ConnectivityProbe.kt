package app.vpn.probe

import com.solnorex.app.vpn.CoreBridge
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** Probe through the VPN interface: the process's own traffic, which the tunnel carries. */
object ConnectivityProbe {
    data class ProbeResult(val ok: Boolean, val exitIp: String?, val latencyMs: Long, val detail: String)

    @Volatile private var client: OkHttpClient? = null

    fun probeAll(): ProbeResult {
        val c = client ?: OkHttpClient.Builder()
            .dns(CoreBridge.ipv4Resolver)
            .connectTimeout(4, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .callTimeout(8, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build().also { client = it }
        val p = CoreBridge.probeExitIp(c, "SolnoRex-tun/1", detailHeader = true)
        return ProbeResult(p.ok, p.exitIp, p.latencyMs, p.detail)
    }

    /**
     * Short probe through the tunnel after a network change: through the core's SOCKS inbound
     * while Xray carries the tunnel, else (OpenVPN) the process's own traffic.
     */
    fun echoWithTimeout(strict: Boolean): ProbeResult =
        if (!com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core.isRunning) CoreBridge.probeViaTunnel().let { ProbeResult(it.ok, it.exitIp, it.latencyMs, it.detail) }
        else probeAll()

    fun closeClients() {
        runCatching { client?.connectionPool?.evictAll() }
        client = null
    }
}
