package app.vpn

import app.vpn.probe.QuickThroughTunnelProbe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Быстрая проверка трафика через туннель при смене сети. */
class SoftProbeJob {
    /**
     * The probe runs on the IO dispatcher with a 5 s timeout.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        QuickThroughTunnelProbe(timeoutMillis = 5000, strict = true)()
    }
}
