package app.viewmodel

import com.solnorex.app.data.model.ServerDto

/**
 * Rewrites the resume node after an exit mismatch is detected.
 */
class ExitMismatchJob(
    private val viewModel: AppViewModel,
    private val server: ServerDto,
) {
    /**
     * Saves the resume configuration for the given server.
     */
    suspend fun run() {
        // The session start is recorded for the new server before its resume node is saved.
        viewModel.tunnelRepository.setSessionStart(server.id)
        // Port falls back to 443 here, not 1194 as on the OpenVPN path.
        viewModel.tunnelRepository.saveResume(server.ipAddress, server.port ?: 443, server.vless)
    }
}
