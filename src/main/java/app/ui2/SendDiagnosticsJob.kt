/*
 * Builds a log report that includes the view model's state description and posts it through the
 * app API. It shows progress and the final outcome in the view model's status message.
 */
package app.ui2

import android.content.Context
import app.support.AppLog
import app.support.AppServices
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** «Отправить диагностику»: отчёт уходит в поддержку (appApi.reportError), итог — в statusMessage. */
class SendDiagnosticsJob(
    private val vm: AppViewModel,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.statusMessage.value = "Отправляю диагностику…"
        val report = AppLog.buildReport(context, vm.describeState())
        // Any exception from building the request or sending it becomes `sent = false`, so the
        // status always ends with one of two fixed messages.
        val sent = runCatching {
            AppServices.getAppApi().report("1.6.61", report)
        }.isSuccess
        AppLog.info("diag", "отчёт отправлен: $sent")
        vm.statusMessage.value =
            if (sent) "Диагностика отправлена в поддержку" else "Не удалось отправить диагностику"
    }
}
