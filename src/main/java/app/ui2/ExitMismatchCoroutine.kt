/*
 * Marks the session as started for one server and stores that server as the one to resume.
 */
package app.ui2

import com.solnorex.app.data.model.ServerDto

internal class ExitMismatchCoroutine(
    private val viewModel: AppViewModel,
    private val server: ServerDto
) {
    // Coroutine body.
    suspend fun invokeSuspend() {
        viewModel.vpnConnector.setSessionStartedAt(server.id)
        val protocol = server.protocol ?: viewModel.settings.value.defaultProtocol
        viewModel.vpnConnector.setResumeServer(
            host = server.ipAddress,
            port = server.port ?: 443,
            vless = AppViewModel.hysteriaLinkFor(server, protocol) ?: server.vless
        )
    }
}
