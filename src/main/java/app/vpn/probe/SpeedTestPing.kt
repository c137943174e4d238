/*
 * Measures HTTP round-trip latency to a speed-test server and reduces the samples to ping
 * statistics. It first walks the shared SpeedTest target list, starting from the last index that
 * answered, and stores the first server that answers successfully as the new active index. It then
 * sends seven timed requests to that server, drops the first one and reports min, average, max,
 * jitter and loss.
 */
package app.vpn.probe

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.math.abs
import kotlin.math.roundToInt

suspend fun speedTestPing(
	onSample: (Int) -> Unit,
): SpeedTest.PingStats = withContext(Dispatchers.IO) {
	// Ищем первый отвечающий сервер, начиная с последнего удачного
	val start = SpeedTest.activeIndex
	var chosen: SpeedTest.Target? = null
	// Wraps around the list: with four targets and activeIndex 2 the order is 2, 3, 0, 1.
	for (step in SpeedTest.targets.indices) {
		val idx = (start + step) % SpeedTest.targets.size
		val sample = SpeedTest.targets[idx]
		try {
			val request = Request.Builder()
				.url(sample.ping)
				.header("Cache-Control", "no-cache")
				.header("User-Agent", "Skyline-speedtest/1")
				.build()
			val reachable = (SpeedTest.client.value as OkHttpClient).newCall(request).execute()
				.use {
					it.body?.bytes()
					it.isSuccessful
				}
			if (reachable) {
				SpeedTest.activeIndex = idx
				chosen = sample
				break
			}
		}
		catch (e: Throwable) {
			Log.w("Skyline", "speedtest ping ${sample.label}: ${e.javaClass.simpleName}: ${e.message}")
		}
	}
	// No server answered, so the result is 100% loss over six probes with no successes.
	val sample = chosen ?: return@withContext SpeedTest.PingStats(0, 0, 0, 0, 100, 6, 0)

	var attempts = 0
	val samples = ArrayList<Int>()
	// Первая проба прогревает соединение и в статистику не входит
	repeat(7) { probe ->
		onSample(probe)
		attempts++
		val ms = try {
			val sep = if ('?' in sample.ping) '&' else '?'
			val request = Request.Builder()
				.url("${sample.ping}${sep}n=$probe&t=${System.nanoTime()}")
				.header("Cache-Control", "no-cache")
				.build()
			val t0 = System.nanoTime()
			(SpeedTest.client.value as OkHttpClient).newCall(request).execute()
				.use {
					it.body?.bytes()
					if (!it.isSuccessful) error("HTTP ${it.code}")
				}
			((System.nanoTime() - t0) / 1_000_000L).toInt()
		}
		catch (e: Throwable) {
			-1
		}

		// Failed probes give -1 and are left out, so they count only as loss.
		if (probe > 0 && ms >= 0) samples += ms

		delay(180L)
	}

	val ok = samples.size
	if (ok == 0) {
		return@withContext SpeedTest.PingStats(
			0,
			0,
			0,
			0,
			100,
			attempts - 1,
			0
		)
	}

	val avgMs = samples.average().roundToInt()
	// Jitter is the mean gap between consecutive kept samples: 40, 50, 45 give (10 + 5) / 2 = 7.5,
	// rounded to 8.
	val jitterMs = if (ok < 2) 0 else samples.zipWithNext { a, b -> abs(a - b) }
		.average().roundToInt()
	val total = attempts - 1
	// With six counted probes and three kept, loss is (6 - 3) * 100 / 6 = 50.
	val lostPercent = ((total - ok) * 100.0 / if (total < 1) 1 else total).roundToInt()
	SpeedTest.PingStats(
		samples.min(),
		avgMs,
		samples.max(),
		jitterMs,
		lostPercent,
		total,
		ok,
	)
}
