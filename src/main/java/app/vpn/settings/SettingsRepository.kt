package app.vpn.settings

/** The app view model's name for the one settings store. */
typealias SettingsRepository = PrefsStore
