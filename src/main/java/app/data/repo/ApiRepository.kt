package app.data.repo

import app.net.AppApi
import app.vpn.settings.PrefsStore
import app.vpn.settings.SessionStore

/** The account-server data the view models read, over [api], with the stores it keeps. */
class ApiRepository(val api: AppApi, val sessionStore: SessionStore, val settings: PrefsStore)
