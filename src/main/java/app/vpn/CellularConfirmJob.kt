/*
 * Checks that a tunnel started at startedAt really carries traffic on a cellular network, once
 * after 20 s and again 25 s later. A false result at either check reports a stall tagged "20" or
 * "45", while null ends the job with nothing done.
 */
package app.vpn

import app.support.AppLog
import com.solnorex.app.vpn.SolnoRexService
import kotlinx.coroutines.delay

/**
 * Подтверждение соединения на сотовой сети (20/45 с).
 */
class CellularConfirmJob(private val service: SolnoRexService, private val startedAt: Long) {
    suspend operator fun invoke() {
        delay(20_000)
        when (service.verifyConnection(startedAt)) {
            true -> {
                AppLog.info("vpn", "сота: проверка через 20 с — трафик идёт")
                // 25 s more, so the second check falls 45 s after the job starts.
                delay(25_000)
                when (service.verifyConnection(startedAt)) {
                    true -> AppLog.info("vpn", "сота: проверка через 45 с — трафик идёт")
                    false -> service.onTunnelStalled(startedAt, "45")
                    null -> {}
                }
            }
            false -> service.onTunnelStalled(startedAt, "20")
            null -> {}
        }
    }
}
