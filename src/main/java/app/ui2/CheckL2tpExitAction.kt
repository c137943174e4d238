/*
 * Gets an address from AppServices.appApi.ip(), checks whether the active network has a VPN
 * transport, and combines both with the expected endpoint into a verdict. The verdict, both
 * addresses and the VPN flag are then published to _l2tpCheck and logged.
 */
package app.ui2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.support.AppLog
import app.support.AppServices

suspend fun AppViewModel.checkL2tpExit(expectedEndpoint: String?) {
    // A failed request and a blank reply both become null, which later forces the UNKNOWN verdict.
    val fetchedIp = runCatching { AppServices.appApi.ip() }
        .getOrNull()
        ?.takeIf { ip -> ip.isNotBlank() }
    val systemVpnActive =
        try {
            val connectivityManager = getApplication<android.app.Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val activeNetwork = connectivityManager?.activeNetwork
            val networkCapabilities =
                if (connectivityManager != null && activeNetwork != null) {
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                } else {
                    null
                }

            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        } catch (e: Exception) {
            false
        }

    val verdict =
        when {
            // UNKNOWN is tested first, so missing data wins over a missing VPN. For example, a
            // null fetchedIp with no VPN gives UNKNOWN, not NO_VPN.
            expectedEndpoint == null || fetchedIp == null -> L2tpVerdict.UNKNOWN
            !systemVpnActive -> L2tpVerdict.NO_VPN
            // This is an exact string comparison, with no trimming or address normalisation.
            fetchedIp == expectedEndpoint -> L2tpVerdict.OK
            else -> L2tpVerdict.MISMATCH
        }

    _l2tpCheck.value =
        L2tpCheckResult(
            verdict,
            fetchedIp,
            expectedEndpoint,
        )
    AppLog.info(
        "ui",
        "проверка выхода L2TP: факт=${fetchedIp ?: "—"}, ожидали=${expectedEndpoint ?: "—"}, системный VPN=$systemVpnActive → $verdict",
    )
}
