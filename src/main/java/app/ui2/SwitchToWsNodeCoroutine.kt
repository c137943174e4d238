/*
 * Points the connector at a server by recording its id as the session start, then setting its
 * resume address and vlessWs config.
 */
package app.ui2

import com.solnorex.app.data.model.ServerDto

public suspend fun switchToWsNodeCoroutine(viewModel: AppViewModel, server: ServerDto) {
    val vpn: VpnConnector = viewModel.vpnConnector
    vpn.setSessionStartedAt(server.id)
    // A server without a port resumes on 443.
    vpn.setResumeServer(
        ip = server.ipAddress,
        port = server.port ?: 443,
        config = server.vlessWs,
    )
}
