/*
 * After a network change, waits briefly, clears the chosen base URL and DNS cache, then refreshes
 * data.
 */
package app.ui2

import app.net.AppApi
import app.net.DnsResolver
import kotlinx.coroutines.delay

internal suspend fun AppViewModel.onNetworkChanged() {
    delay(1500)
    AppApi.activeBaseUrl = null
    DnsResolver.instance.cache.clear()
    refreshData()
}
