/*
 * Runs a tunnel probe and publishes the result to the speed UI state and the shared VPN state. A
 * successful first probe is returned at once. A detached coroutine then probes again only to fill
 * in the exit IP. If the first probe fails, a second full probe decides the result.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import app.support.AppLog
import app.vpn.VpnStateHolder
import app.vpn.probe.TunnelProbe
import kotlinx.coroutines.launch

/**
 * Проверка туннеля: [TunnelProbe.probeAll]; при ok UI обновляется сразу,
 * а exitIp дочитывается отдельной корутиной.
 */
internal class TunnelCheckJob(private val vm: AppViewModel) {

    suspend fun execute() {
        val speed = vm.speedUi
        // The previous result is cleared and `checking` is raised before any network work, so the
        // UI shows a running check.
        speed.value = speed.value.copy(
            checking = true,
            checkOk = null,
            checkDetail = "",
        )

        // A thrown error becomes a not-ok result with zero latency and a detail taken from the
        // message, or from the class name when there is no message.
        fun probeFailure(t: Throwable) = TunnelProbe.ProbeResult(
            ok = false,
            exitIp = null,
            latencyMs = 0,
            detail = t.message ?: t.javaClass.simpleName,
        )

        val mergedProbe = try {
            val fastProbe = TunnelProbe.probeAll(true)
            if (fastProbe.ok) {
                // This coroutine is not awaited and outlives `execute`; it writes the exit IP only
                // when it gets a non-null one and ignores errors.
                vm.viewModelScope.launch {
                    val exitIpOnly = runCatching { TunnelProbe.probeAll() }
                        .map { it.exitIp }
                        .getOrNull()
                    if (exitIpOnly != null) {
                        speed.value = speed.value.copy(checkExitIp = exitIpOnly)
                        VpnStateHolder.mutableState.value =
                            VpnStateHolder.mutableState.value.copy(exitIp = exitIpOnly)
                    }
                }
                fastProbe
            } else {
                // The result of this second probe replaces the failed first one.
                TunnelProbe.probeAll()
            }
        } catch (t: Throwable) {
            probeFailure(t)
        }

        val now = System.currentTimeMillis()
        // `lastProbeOkAt` moves only on success, so a failed check keeps the time of the last good
        // probe.
        if (mergedProbe.ok) {
            VpnStateHolder.mutableState.value = VpnStateHolder.mutableState.value.copy(
                tunnelVerified = true,
                lastProbeOkAt = now,
            )
        } else {
            VpnStateHolder.mutableState.value = VpnStateHolder.mutableState.value.copy(
                tunnelVerified = false,
            )
        }
        AppLog.info(
            "test",
            "проверка туннеля: " + (if (mergedProbe.ok) "ок" else "нет связи") +
                " · ip=" + (mergedProbe.exitIp ?: "—") +
                " · " + mergedProbe.latencyMs + " мс · " + mergedProbe.detail,
        )
        // The exit IP is shown only for a successful probe and cleared otherwise.
        speed.value = speed.value.copy(
            checking = false,
            checkOk = mergedProbe.ok,
            checkExitIp = if (mergedProbe.ok) mergedProbe.exitIp else null,
            checkMs = mergedProbe.latencyMs,
            checkDetail = mergedProbe.detail,
        )
    }
}
