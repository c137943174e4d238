package app.vpn

import app.support.AppServices
import app.vpn.settings.PrefsStore

/**
 * Записывает в prefs транспорт, который сейчас реально работает: сервер для resume
 * (если задан host и port > 0), затем параметры VLESS-WS. Сбой prefs наружу не пробрасывается.
 */
internal suspend fun markActiveTransport(
    host: String?,
    port: Int,
    faker: String?,
    sni: String?,
    corp: String?,
    fk: String?,
) {
    // Any failing write skips the remaining ones; writes already made are not undone.
    try {
        if (host != null && port > 0) {
            // The resume server is only replaced when host is set and port is positive.
            AppServices.getPrefsStore().setResumeServer(host, port, faker.orEmpty())
        }
        val protocol = "vless-ws"
        if (protocol == "vless-ws") {
            AppServices.getPrefsStore().edit { p -> faker?.let { p[PrefsStore.RESUME_VLESS_WS] = it } }
            AppServices.getPrefsStore().edit { p -> sni?.let { p[PrefsStore.RESUME_VLESS_WS_ALT] = it } }
        }
        AppServices.getPrefsStore().edit { p -> corp?.let { p[PrefsStore.RESUME_TITLE] = it }; fk?.let { p[PrefsStore.RESUME_COUNTRY] = it }; p[PrefsStore.RESUME_PROTOCOL] = protocol }
    } catch (_: Throwable) { /* prefs недоступен — пропускаем */ }
}
