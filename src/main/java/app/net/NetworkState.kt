/*
 * Reads the capabilities of the device's active network to tell whether it is cellular and to name
 * its kind in Russian for the log. When no capabilities are found, isCellular gives false and the
 * description gives "нет сети".
 */
package app.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

private fun activeCaps(context: Context): NetworkCapabilities? {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
    // activeNetwork may be null and the lookup may throw; in either case the result is null.
    return runCatching { cm.getNetworkCapabilities(cm.activeNetwork) }.getOrNull()
}

/** Whether the active network is a cellular one. */
fun isCellular(context: Context): Boolean =
    activeCaps(context)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

/** Active network for the log: "Wi-Fi", "мобильная", "нет сети". */
fun networkDescription(context: Context): String {
    val caps = activeCaps(context) ?: return "нет сети"
    return when {
        // Wi-Fi is checked first, so a network reporting several transports is named Wi-Fi.
        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wi-Fi"
        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "мобильная"
        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
        else -> "другая"
    }
}
