/*
 * Records the server's session start, then saves its address, port and vlessWs value for resuming.
 */
package app.viewmodel

import com.solnorex.app.data.model.ServerDto

internal suspend fun tryTransportFailoverJob(vm: AppViewModel, srv: ServerDto) {
    vm.tunnelRepository.setSessionStart(srv.id)
    // A null port falls back to 443.
    val port = srv.port ?: 443
    vm.tunnelRepository.saveResume(srv.ipAddress, port, srv.vlessWs)
}
