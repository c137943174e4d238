/*
 * Retries a server by recording its id as the session start, then setting its resume address and
 * vlessWs config.
 */
package app.ui2

import com.solnorex.app.data.model.ServerDto

public suspend fun tryTransportFailoverCoroutine(viewModel: AppViewModel, server: ServerDto) {
    val vpn: app.vpn.settings.SettingsRepository = viewModel.vpnConnector
    vpn.setSessionStartedAt(server.id)
    // The port falls back to 443 when the server has none.
    vpn.setResumeServer(
        host = server.ipAddress,
        port = server.port ?: 443,
        vless = server.vlessWs,
    )
}
