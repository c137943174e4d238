/*
 * Pins the chosen server as the session start, turns off connect-on-launch and saves its endpoint
 * for resuming, with port 443 when none is set. A non-builtin server with a sid then has its full
 * record fetched and swapped into the list.
 */
package app.viewmodel

import app.support.DiagnosticLog
import com.solnorex.app.data.model.ServerDto

suspend fun selectServerJob(viewModel: AppViewModel, server: ServerDto) {
    viewModel.tunnelRepository.setSessionStart(server.id)
    viewModel.tunnelRepository.edit { it.copy(connectOnLaunch = false) }
    viewModel.tunnelRepository.saveResume(server.ipAddress, server.port ?: 443, server.vless)

    // Для небазового узла с sid запрашиваем полную запись и подставляем её в список
    val serverSid = server.sid
    if (serverSid == null || server.isBuiltin) {
        return
    }
    viewModel.settingsRepository.fetchServer(serverSid)
        .onSuccess { full ->
            if (full != null) {
                val merged = viewModel.mutableServers.value.map { item ->
                    if (item.id == full.id) full.copy(load = item.load, ping = item.ping) else item
                }
                viewModel.mutableServers.value = merged
                DiagnosticLog.logInfo(
                    "ui",
                    "узел «${full.title}» закреплён, личная ссылка получена: ${full.vless?.take(32) ?: "—"}…",
                )
            }
        }
        .onFailure { error ->
            DiagnosticLog.logWarning("ui", "не удалось закрепить узел: ${error.message}")
        }
}
