/*
 * Runs a probe through an HTTP client that is created lazily and cached per path, where the
 * underlying flag picks the direct or the tunnel client and its URL list.
 */
package app.vpn.probe

private suspend fun throughTunnel(underlying: Boolean, antiTspu: Boolean, attempts: Int): TunnelProbe.ProbeResult {
    val client = if (underlying) {
        TunnelProbe.directClient ?: TunnelProbe.createClient(underlying).also { TunnelProbe.directClient = it }
    } else {
        TunnelProbe.tunnelClient ?: TunnelProbe.createClient(underlying).also { TunnelProbe.tunnelClient = it }
    }
    // The underlying path tries only the first two probe URLs, while the tunnel path tries the
    // full list.
    val urls = if (underlying) TunnelProbe.probeUrls.take(2) else TunnelProbe.probeUrls
    return TunnelProbe.probeWithRetries(client, "SolnoRex-probe/1", true, urls, antiTspu, attempts)
}
