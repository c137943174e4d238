package app.vpn

import com.solnorex.app.vpn.CoreBridge
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient

/**
 * One of the parallel probes of [CoreBridge.probeExitIp]: the first 2xx sets [succeeded] and opens
 * [done]; a failure goes to [errors]; the last task to finish opens [done] too.
 */
class ProbeTask(
    private val succeeded: AtomicBoolean,
    private val client: OkHttpClient,
    private val url: String,
    private val userAgent: String,
    private val done: CountDownLatch,
    private val errors: MutableList<String>,
    private val pending: AtomicInteger,
) : Runnable {
    override fun run() {
        try {
            if (succeeded.get()) return
            val (status, _) = with(CoreBridge) { client.httpGet(url, userAgent) }
            if (status in 200..299) {
                succeeded.set(true)
                done.countDown()
            } else {
                errors.add("HTTP $status ($url)")
            }
        } catch (t: Throwable) {
            errors.add("${t.javaClass.simpleName}: ${t.message ?: "нет данных"} ($url)")
        } finally {
            if (pending.decrementAndGet() == 0) done.countDown()
        }
    }
}
