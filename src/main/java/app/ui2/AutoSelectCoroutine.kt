package app.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AppViewModel.autoSelectNearest() {
    // Resume attempts are reset before a new server is picked.
    // (this build keeps no resume-attempt count: nothing to reset)
    val template = servers.value
    // Лучший по ping среди онлайн-серверов с vless-ссылкой, иначе любой онлайн,
    // иначе первый не встроенный.
    val pool = template.filter { !it.isBuiltin && it.online }
    val exact = pool.filter { it.ping > 0 && !it.vless.isNullOrBlank() }
    val nearest = exact.minByOrNull { it.ping }
            ?: pool.minByOrNull { if (it.ping > 0) it.ping else Int.MAX_VALUE }
            ?: servers.value.firstOrNull { !it.isBuiltin }
    // Nothing is recorded when no non-builtin server exists.
    nearest?.let { vpnConnector.setPreferredServer(it.id) }
}

/** The servers screen's auto pick as the launch block its click handler starts (Java passes a null completion). */
class AutoSelectCoroutine(private val viewModel: AppViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.autoSelectNearest()
}
