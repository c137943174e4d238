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

    fun closeClients() {
        runCatching { client?.connectionPool?.evictAll() }
        client = null
    }
}
