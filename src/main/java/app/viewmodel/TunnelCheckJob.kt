/*
 * Probes connectivity without requiring traffic, marks the shared VPN state verified or not, logs
 * the outcome and publishes it to the speed UI state.
 */
package app.viewmodel

import app.probe.NetworkProbe
import app.support.DiagnosticLog
import app.vpn.VpnState

suspend fun tunnelCheckJob(viewModel: AppViewModel) {
    // Earlier check results are cleared so the UI shows none while the probe runs.
    viewModel.mutableSpeedUi.value = viewModel.mutableSpeedUi.value.copyWith(checkOk = null, checkExitIp = null)
    val result = runCatching { NetworkProbe.probeAsync(requireTraffic = false) }.getOrElse { throwable ->
        NetworkProbe.ProbeResult(false, null, 0, throwable.message ?: throwable.javaClass.simpleName)
    }
    val nowMs = System.currentTimeMillis()
    if (result.ok) {
        VpnState.state.value = VpnState.state.value.copy(verified = true, verifiedAt = nowMs)
    } else {
        // On failure verifiedAt keeps its earlier value.
        VpnState.state.value = VpnState.state.value.copy(verified = false)
    }
    DiagnosticLog.logInfo(
        "test",
        "проверка туннеля: ${if (result.ok) "ок" else "нет связи"} · ip=${result.exitIp ?: "—"} · ${result.latencyMs} мс · ${result.detail}",
    )
    viewModel.mutableSpeedUi.value = viewModel.mutableSpeedUi.value.copyWith(
        checkOk = result.ok,
        checkExitIp = result.exitIp,
        ping = result.latencyMs,
        checkDetail = result.detail,
    )
}
