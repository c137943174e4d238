package app.vpn.probe

/**
 * The view model's speed test (ping, download, upload). Placeholder until the speedtest issue
 * builds SpeedTest.java and SpeedTestPing.kt: each measurement fails with a message, which the
 * view model shows as the test's error.
 */
object SpeedTester {
    data class PingResult(val min: Int, val avg: Int, val max: Int, val jitter: Int, val loss: Int, val sent: Int, val received: Int)

    private fun notBuilt(): Nothing = throw UnsupportedOperationException("замер скорости ещё не собран")

    suspend fun ping(onProgress: (Float) -> Unit): PingResult = notBuilt()
    suspend fun download(onProgress: (Float) -> Unit): Long = notBuilt()
    suspend fun upload(bytes: Int, onProgress: (Float) -> Unit): Long = notBuilt()
    fun formatMbps(bps: Long): String = String.format(java.util.Locale.US, "%.1f", bps * 8 / 1_000_000.0)
}
