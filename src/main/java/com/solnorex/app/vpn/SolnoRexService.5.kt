package com.solnorex.app.vpn

import android.content.Intent
import android.net.Network
import android.net.VpnService
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import com.solnorex.app.vpn.ProxyLink
import app.vpn.settings.AppSettings
import app.support.AppLog
import app.vpn.AlarmHealer
import app.vpn.HealStreak
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

class SolnoRexService : VpnService() {

  @Volatile
  private var connected = false

  private val connectMutex = Mutex()

  private val started = AtomicBoolean(false)

  private val connectionCallback = NetworkChangeCallback()
  @Volatile private var activeNetwork: Network? = null

  @Volatile private var reconnecting = false
  @Volatile private var retryCount = 0

  @Volatile private var restarting: Boolean = false

  private var connectJob: Job? = null
  private var monitorJob: Job? = null
  @Volatile private var connectJob2: Job? = null
  private var retryJob: Job? = null

  @Volatile private var currentEndpoint: String? = null

  private var startIntent: Intent? = null
  private var startConfig: String? = null
  private var startPort: Int = 0
  private var startLabel: String? = null
  private var startFallbackLabel: String? = null

  class SupersededException : RuntimeException("запрос вытеснен более новым")

  private suspend fun connectWithFallback(
    generation: Long,
    primaryLabel: String,
    primary: ProxyLink,
    fallbackLabel: String?,
    fallback: ProxyLink?,
    profile: AppSettings,
    budgetMs: Long,
  ): String {
    val t0 = System.currentTimeMillis()
    val primaryResult = runCatching {
      val result = connectWithRungs(generation, primary, profile, budgetMs)
      // This runs inside runCatching, so if switching fails the primary counts as failed and the
      // fallback is tried.
      switchToVlessWs(primaryLabel)
      result
    }
    primaryResult.onSuccess {
      return it
    }

    val primaryErr = primaryResult.exceptionOrNull()!!
    /**
     * A superseded or cancelled request is rethrown as is, so a stale request never tries the
     * fallback.
     */
    if (primaryErr is SupersededException || primaryErr is CancellationException) throw primaryErr
    if (fallback == null || fallbackLabel.isNullOrBlank() || fallbackLabel == primaryLabel) {
      throw primaryErr
    }

    AppLog.warn(
      "vpn",
      "WS-фронт ${primary.host}:${primary.port} не поехал (${primaryErr.message}) — пробую резервный адрес ${fallback.host}:${fallback.port}",
    )

    checkGeneration(generation)

    val spent = System.currentTimeMillis() - t0
    /**
     * The fallback always gets at least 20 s, even when the primary used the whole budget. For
     * example, a 60 s budget with 55 s spent leaves 20 s, not 5 s.
     */
    val remaining = (budgetMs - spent).coerceAtLeast(20_000L)
    val fbResult = runCatching {
      val result = connectWithRungs(generation, fallback, profile, remaining)
      switchToVlessWs(fallbackLabel)
      result
    }
    fbResult.onSuccess {
      return it
    }
    val fbErr = fbResult.exceptionOrNull()!!
    if (fbErr is SupersededException || fbErr is CancellationException) throw fbErr
    /**
     * The message keeps both errors, and the fallback error is the cause.
     */
    throw IllegalStateException("${primaryErr.message}; резервный WS: ${fbErr.message}", fbErr)
  }

  private fun scheduleHeal() {
    // While the flag is set, later calls schedule nothing, so only one heal is pending.
    if (reconnecting) return
    reconnecting = true
    val streak = HealStreak.readStreak(this) + 1
    // A failed preferences write must not stop the heal from being scheduled.
    runCatching {
      getSharedPreferences(HEAL_PREFS, MODE_PRIVATE).edit().putInt(HEAL_STREAK_KEY, streak).apply()
    }
    // The backoff grows with the saved streak: 30 s, 60 s, 3 min, 5 min, then 10 min from the
    // fifth attempt on.
    val delay =
      when {
        streak <= 1 -> 30_000L
        streak == 2 -> 60_000L
        streak == 3 -> 180_000L
        streak == 4 -> 300_000L
        else -> 600_000L
      }
    AppLog.warn("vpn", "сторож: попытка $streak, верну туннель через ${delay / 1000} с")
    AlarmHealer.scheduleHealAfter(this, delay)
  }

  data class BroughtUp(val core: String, val endpoint: String)

  companion object {
    private const val HEAL_PREFS = "solnorex_heal"
    private const val HEAL_STREAK_KEY = "streak"
  }
}
