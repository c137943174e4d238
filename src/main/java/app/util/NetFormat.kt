package app.util

/** Addresses as the diagnostics and the log show them: the host part of an IP is hidden. */
object NetFormat {
    /** "185.12.7.9" → "185.*.*.*"; blank → "—"; a name that is no IPv4 address → "****". */
    fun hideIp(ip: String?): String = when {
        ip.isNullOrBlank() -> "—"
        Regex("\\d{1,3}(\\.\\d{1,3}){3}").matches(ip) -> ip.substringBefore('.') + ".*.*.*"
        else -> "****"
    }

    /** host:port with the host hidden as [hideIp] does; no port means 443. */
    fun hostPort(host: String?, port: Int?): String = hideIp(host) + ":" + (port ?: 443)
}
