package app.viewmodel

/**
 * Only forwards the flag; no view-model state changes here.
 */
internal suspend fun setSplitTunnelJob(vm: AppViewModel, value: Boolean) {
    vm.tunnelRepository.setSplitTunnel(value)
}
