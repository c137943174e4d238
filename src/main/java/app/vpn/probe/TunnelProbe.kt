/*
 * Checks whether HTTP traffic gets out, with the tunnel client or directly, by racing several
 * check URLs and optionally asking echo services for the exit IP address. probeAll picks or lazily
 * creates a cached client and hands it to probeWithRetries. If a tunnel round fails, it repeats
 * the check with the fallback client. probeWithRetries fans the URLs out over a small thread pool
 * and settles on the first answer. fetchExitIp walks the echo services through fetchEcho,
 * parseTraceIp and isIpLiteral.
 */
package app.vpn.probe

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.UnknownHostException
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

object TunnelProbe {

	val probeUrls = listOf(
		"https://skyline.example/generate_204",
		"https://www.gstatic.com/generate_204",
		"https://captive.apple.com/hotspot-detect.html",
	)

	val ipEchoUrls = listOf(
		"https://ifconfig.me/ip",
		"https://api.ipify.org",
		"https://1.1.1.1/cdn-cgi/trace",
	)

	val ipv4Regex = Regex("^(\\d{1,3}\\.){3}\\d{1,3}$")

	/**
	 * Created on first use by probeAll and kept for later calls, so the timeouts chosen at
	 * creation stay for its lifetime.
	 */
	@Volatile
	var tunnelClient: OkHttpClient? = null

	@Volatile
	var directClient: OkHttpClient? = null

	@Volatile
	var fallbackClient: OkHttpClient? = null

	/** The quick probe's client, through the core's SOCKS inbound ([socksProxy]). */
	@Volatile
	var quickClient: OkHttpClient? = null

	val socksProxy = Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", 10808))

	/**
	 * Resolves only IPv4 addresses; a host without one fails with UnknownHostException, so the
	 * call fails instead of trying IPv6.
	 */
	val ipv4Dns = object : Dns {

		override fun lookup(hostname: String): List<InetAddress> {
			return InetAddress.getAllByName(hostname).filterIsInstance<Inet4Address>()
				.ifEmpty { throw UnknownHostException("нет IPv4-адреса: $hostname") }
		}
	}

	fun createClient(fastTimeouts: Boolean): OkHttpClient {
		return OkHttpClient.Builder().apply {
			dns(ipv4Dns)
			connectTimeout(10, TimeUnit.SECONDS)
			readTimeout(12, TimeUnit.SECONDS)
			writeTimeout(12, TimeUnit.SECONDS)
			callTimeout(15, TimeUnit.SECONDS)
			// Off so that a broken path fails the probe at once rather than being hidden by a
			// silent retry.
			retryOnConnectionFailure(false)
			// fastTimeouts replaces these with 8 s for connect, read and write and 10 s for the
			// whole call.
			if (fastTimeouts) {
				connectTimeout(8, TimeUnit.SECONDS)
				readTimeout(8, TimeUnit.SECONDS)
				writeTimeout(8, TimeUnit.SECONDS)
				callTimeout(10, TimeUnit.SECONDS)
			}
		}.build()
	}

	fun fetchExitIp(client: OkHttpClient, userAgent: String): String? {
		for (url in ipEchoUrls) {
			try {
				val (code, body) = fetchEcho(client, url, userAgent)
				if (code !in 200..299) continue

				// Services that answer in key=value trace form give their address on the ip= line;
				// other bodies are scanned for the first line that is an IP literal.
				val line = parseTraceIp(body)?.takeIf { isIpLiteral(it) }
				if (line != null) return line

				for (raw in body.lines()) {
					val candidate = raw.trim()
					if (isIpLiteral(candidate)) return candidate
				}
			}
			catch (e: Throwable) {
				Log.w("Skyline", "ip echo $url: ${e.javaClass.simpleName}: ${e.message ?: "нет данных"}")
			}
		}
		return null
	}

	fun parseTraceIp(body: String): String? {
		val line = body.lines().firstOrNull { it.startsWith("ip=") } ?: return null
		return line.substringAfter('=').trim().ifEmpty { null }
	}

	@JvmStatic
	fun fetchEcho(
		client: OkHttpClient,
		url: String,
		userAgent: String
	): Pair<Int, String> {
		val request = Request.Builder()
			.url(url)
			.header("User-Agent", userAgent)
			.build()
		client.newCall(request).execute().use { response ->
			return response.code to (response.body?.string() ?: "")
		}
	}

	fun isIpLiteral(value: String): Boolean {
		val candidate = value.trim()
		if (ipv4Regex.matches(candidate)) return true
		// Any value with a colon, 3 to 45 characters long and made only of hex digits, colons and
		// dots, counts as IPv6, including the dotted IPv4-mapped form.
		return candidate.contains(':') && candidate.length in 3..45 && candidate.all {
			it.isDigit() || it in "abcdefABCDEF:."
		}
	}

	/** Одиночный запрос с ограничением времени вызова (12 с через туннель, 8 с напрямую). */
	suspend fun echoWithTimeout(
		useTunnel: Boolean = false,
	): Boolean {
		val timeoutMs = if (useTunnel) 12000L else 8000L
		return withContext(Dispatchers.IO) {
			// A new client is built on every call and never cached; any exception, including a
			// timeout, gives false.
			val client = createClient(true).newBuilder()
				.callTimeout(timeoutMs, TimeUnit.MILLISECONDS)
				.build()
			try {
				val request = Request.Builder()
					.url(probeUrls.first())
					.header("Cache-Control", "no-cache")
					.build()
				client.newCall(request).execute().use { it.isSuccessful }
			}
			catch (e: Throwable) {
				false
			}
		}
	}

	/** Сброс пулов соединений. */
	fun closeClients() {
		// Each eviction is wrapped on its own, so one failure does not skip the rest; a null
		// client is ignored.
		runCatching { tunnelClient?.connectionPool?.evictAll() }
		runCatching { directClient?.connectionPool?.evictAll() }
		runCatching { fallbackClient?.connectionPool?.evictAll() }
	}

	data class ProbeResult(
		val ok: Boolean,
		val exitIp: String?,
		val latencyMs: Long,
		val detail: String,
	)

	fun withCacheBusters(urls: List<String>, attempt: Int): List<String> {
		/**
		 * The first attempt uses the list as given; later attempts add two URLs whose t= query of
		 * nanoTime and index makes each one unique.
		 */
		if (attempt == 0) return urls
		val extra = listOf("https://skyline-mirror.example/", "https://skyline.example/").mapIndexed { i, url ->
			if (url.endsWith("/")) "$url?t=${System.nanoTime()}$i"
			else "$url?t=${System.nanoTime()}$i"
		}
		return urls + extra
	}

	suspend fun probeWithRetries(
		client: OkHttpClient,
		userAgent: String,
		viaTunnel: Boolean,
		urls: List<String>,
		resolveExitIp: Boolean,
		maxAttempts: Int,
	): ProbeResult {
		var attempt = 0
		while (true) {
			val urlSet = withCacheBusters(urls, attempt)
			val startedAt = System.currentTimeMillis()
			val result = when {
				urlSet.isEmpty() -> ProbeResult(false, null, 0, "нет контрольных адресов")

				else -> {
					val detail = Collections.synchronizedList(ArrayList<String>())
					val success = AtomicBoolean(false)
					val httpReached = AtomicBoolean(false)
					val reachedCode = AtomicInteger(0)
					val latencyMs = AtomicLong(0)
					val remaining = AtomicInteger(urlSet.size)
					// Released by the first successful response or by the last task to finish,
					// whichever comes first.
					val finished = CountDownLatch(1)
					val pool = Executors.newFixedThreadPool(minOf(3, urlSet.size))
					try {
						for (url in urlSet) {
							pool.execute {
								try {
									val request = Request.Builder()
										.url(url)
										.header("User-Agent", userAgent)
										.build()
									client.newCall(request).execute().use { response ->
										if (response.isSuccessful) {
											// compareAndSet lets only the first success record
											// latency and release the latch.
											if (success.compareAndSet(false, true)) {
												latencyMs.set(System.currentTimeMillis() - startedAt)
												finished.countDown()
											}
										}
										else {
											reachedCode.set(response.code)
											latencyMs.compareAndSet(0, System.currentTimeMillis() - startedAt)
											httpReached.set(true)
											detail.add("${url.substringBefore('?')}: HTTP ${response.code}")
										}
									}
								}
								catch (e: Throwable) {
									if (!success.get()) {
										detail.add("${url.substringBefore('?')}: ${e.javaClass.simpleName}")
									}
								}
								finally {
									if (remaining.decrementAndGet() == 0) finished.countDown()
								}
							}
						}
						// Waits at most 7 s even if the client timeouts are longer; shutdownNow
						// then interrupts any request still running.
						finished.await(7, TimeUnit.SECONDS)
					}
					finally {
						pool.shutdownNow()
					}
					when {
						success.get() -> ProbeResult(
							true,
							if (resolveExitIp) fetchExitIp(client, userAgent) else null,
							latencyMs.get(),
							"ok",
						)

						// Any HTTP answer, even an error code, shows that traffic flows, so this
						// also counts as ok.
						httpReached.get() -> {
							val code = reachedCode.get()
							val exitIp = if (resolveExitIp) fetchExitIp(client, userAgent) else null
							val note = "HTTP $code — ответ получен, трафик идёт"
							Log.i("Skyline", "проба (${if (viaTunnel) "через туннель" else "напрямую"}): $note")
							ProbeResult(true, exitIp, latencyMs.get(), note)
						}

						else -> {
							// Late tasks may still add to detail, so the iteration holds the
							// list's lock.
							val note = synchronized(detail) { detail.joinToString("; ") }.ifEmpty { "контрольные адреса недоступны" }
							Log.w("Skyline", "проба (${if (viaTunnel) "через туннель" else "напрямую"}) не прошла ни по одному адресу: $note")
							ProbeResult(false,
								null,
								System.currentTimeMillis() - startedAt,
								note)
						}
					}
				}
			}
			// With maxAttempts 2, attempt 0 fails, then attempt 1 runs with the extra unique URLs
			// and its result is returned whatever it is. A maxAttempts below 1 still gives one
			// attempt.
			if (result.ok || attempt >= maxAttempts - 1) return result
			attempt++
			delay(200L)
		}
	}

	/** Проверка доступности по контрольным адресам, при неудаче через туннель — повтор запасным клиентом. */
	suspend fun probeAll(
		useTunnelClient: Boolean = false,
		fastInitialRound: Boolean = true,
		maxAttempts: Int = if (useTunnelClient) 1
		else 2,
	): ProbeResult = withContext(Dispatchers.IO) {
		// fastInitialRound matters only when the client is first created here.
		var client = if (useTunnelClient) tunnelClient ?: createClient(fastInitialRound)
			.also { tunnelClient = it } else directClient ?: createClient(fastInitialRound)
			.also { directClient = it }
		probeWithRetries(client,
			"Skyline",
			useTunnelClient,
			probeUrls,
			resolveExitIp = true,
			maxAttempts = maxAttempts).also { result ->
			if (result.ok) return@withContext result
			// A direct failure is returned as is; only a failed tunnel round tries the fallback
			// client, which is logged as direct.
			if (!useTunnelClient) return@also
			val alt = fallbackClient ?: createClient(fastInitialRound)
				.also { fallbackClient = it }
			return@withContext probeWithRetries(alt,
				"Skyline",
				false,
				probeUrls,
				resolveExitIp = true,
				maxAttempts = maxAttempts)
		}
	}
}
