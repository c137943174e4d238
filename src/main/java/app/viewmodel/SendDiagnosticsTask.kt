/*
 * Sends a diagnostic report and shows its progress and outcome in the view model's status message.
 * A progress message is set first. The report is then sent, and the status is replaced with a
 * success or failure text.
 */
package app.viewmodel

import android.content.Context
import app.support.AppServices
import app.support.DiagnosticLog

internal class SendDiagnosticsTask(
    private val viewModel: AppViewModel,
    private val context: Context,
) {

    suspend fun run() {
        viewModel.statusMessage.value = "Отправляю диагностику…"
        // The report is built from the context and the view model's current status text.
        val report = DiagnosticLog.buildCrashReport(context, viewModel.buildStatusText())
        // Only a thrown error counts as failure; the call's return value is not checked.
        val ok = runCatching {
            AppServices.requireAppApi().reportError("1.6.16", report)
            true
        }.getOrDefault(false)
        // The result is logged before the user-facing message replaces the progress text.
        DiagnosticLog.logInfo("diag", "отчёт отправлен: $ok")
        viewModel.statusMessage.value = if (ok) {
            "Диагностика отправлена в поддержку"
        } else {
            "Не удалось отправить диагностику"
        }
    }
}
