package app.vpn

import app.support.AppServices
import app.vpn.settings.ToggleSetter

/** Сбрасывает сохранённый переключатель при остановке; ошибки игнорируются. */
class TeardownJob {
    suspend operator fun invoke() {
        // Any failure is swallowed, so stopping goes on regardless.
        runCatching { AppServices.settingsStore().update(ToggleSetter(false)) }
    }
}
