package app.vpn.probe

import android.util.Log
import com.solnorex.app.BuildConfig
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The speed test the view model runs (the members its callers name; SpeedTest.java, the twin
 * with the same targets and rotation, stays out). Measuring points rotate: a measurement starts
 * at the point that last answered and moves on to the next when one fails. The build's
 * SPEEDTEST_BASE_URL, when set, is the only point (ping, download and upload paths under it).
 */
object SpeedTester {
    data class PingResult(val min: Int, val avg: Int, val max: Int, val jitter: Int, val loss: Int, val sent: Int, val received: Int)

    /** A measuring point: [url] answers the ping, [down] serves the download, [up] takes the upload. */
    data class SpeedSample(val label: String, val url: String, val down: String, val up: String)

    val samples: List<SpeedSample> = BuildConfig.SPEEDTEST_BASE_URL.trimEnd('/').let { base ->
        if (base.isNotEmpty()) listOf(SpeedSample("local", "$base/speedtest/ping.txt", "$base/speedtest/10mb.bin", "$base/speedtest/up.php"))
        else listOf(
            SpeedSample("Cloudflare", "https://speed.cloudflare.com/__down?bytes=1", "https://speed.cloudflare.com/__down?bytes=8388608", "https://speed.cloudflare.com/__up"),
            SpeedSample("mirror.example", "https://mirror.example/speedtest/ping.txt", "https://mirror.example/speedtest/10mb.bin", "https://mirror.example/speedtest/up.php"),
        )
    }

    /** The point that last answered; the next measurement starts there. */
    @Volatile var index = 0

    val client = lazy {
        OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS).retryOnConnectionFailure(false).build()
    }

    /** Runs [block] on each point in turn from [index]; the first result wins and its point sticks. */
    fun <T> tryTargets(block: (SpeedSample) -> T): T {
        val start = index
        var lastError: Throwable? = null
        for (i in samples.indices) {
            val idx = (start + i) % samples.size
            val sample = samples[idx]
            try {
                val result = block(sample)
                if (idx != index) {
                    index = idx
                    Log.i("SolnoRex", "speedtest: точка замера переключена на ${sample.label}")
                }
                return result
            } catch (e: Throwable) {
                lastError = e
                Log.w("SolnoRex", "speedtest ${sample.label}: ${e.javaClass.simpleName}: ${e.message}")
            }
        }
        throw lastError ?: IllegalStateException("нет доступных точек замера")
    }

    /** 1,250,000 B/s → "10.0" (Mbit/s, one decimal, a dot). */
    fun formatMbps(bps: Long): String = String.format(Locale.US, "%.1f", bps * 8.0 / 1E06)

    /** Seven GETs of the ping address (the first warms up); [onProgress] gets the share done. */
    suspend fun ping(onProgress: (Float) -> Unit): PingResult = speedTestPing { n -> onProgress((n + 1) / 7f) }

    /** Download rate in bytes per second: up to 8 MiB or 12 s from the download address. */
    suspend fun download(onProgress: (Float) -> Unit): Long = withContext(Dispatchers.IO) {
        tryTargets { target ->
            val sep = if ('?' in target.down) '&' else '?'
            val request = Request.Builder().url("${target.down}${sep}t=${System.nanoTime()}").header("Cache-Control", "no-cache").build()
            val t0 = System.nanoTime()
            var total = 0L
            client.value.newCall(request).execute().use { response ->
                if (!response.isSuccessful) error("HTTP ${response.code}")
                val input = (response.body ?: error("пустой ответ")).byteStream()
                val buf = ByteArray(65536)
                while (total < 8388608L && (System.nanoTime() - t0) / 1_000_000L <= 12_000L) {
                    val n = input.read(buf)
                    if (n <= 0) break
                    total += n
                    onProgress((total / 8388608f).coerceAtMost(1f))
                }
            }
            val seconds = (System.nanoTime() - t0) / 1E09
            if (total <= 0L || seconds <= 0.0) error("сервер не отдал данные")
            (total / seconds).toLong()
        }
    }

    /** Upload rate in bytes per second: [sizeBytes] of a fixed pattern POSTed to the upload address. */
    suspend fun upload(sizeBytes: Int, onProgress: (Float) -> Unit): Long = withContext(Dispatchers.IO) {
        val payload = ByteArray(sizeBytes) { i -> (i * 31 + 7).toByte() }
        tryTargets { target ->
            val request = Request.Builder().url(target.up).header("Cache-Control", "no-cache")
                .post(payload.toRequestBody("application/octet-stream".toMediaType())).build()
            val t0 = System.nanoTime()
            client.value.newCall(request).execute().use { response ->
                if (!response.isSuccessful) error("HTTP ${response.code}")
                response.body?.bytes()
            }
            val seconds = (System.nanoTime() - t0) / 1E09
            onProgress(1f)
            if (seconds <= 0.0) error("слишком быстрый ответ сервера")
            (sizeBytes / seconds).toLong()
        }
    }
}
