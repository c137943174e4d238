package app.vpn.settings

import android.content.Context
import android.content.SharedPreferences

/**
 * The signed-in session kept across starts: the API token (AppApi reads and writes
 * "access_token" in [prefs]), the e-mail last signed in with, and the imported .ovpn profile.
 */
class SessionStore(context: Context) {

    companion object {
        private const val PREFS_NAME = "session"
        private const val KEY_TOKEN = "access_token"
        private const val KEY_EMAIL = "email"
        private const val KEY_OVPN = "ovpn_profile"
    }

    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun saveEmail(email: String) = prefs.edit().putString(KEY_EMAIL, email).apply()

    fun savedEmail(): String? = prefs.getString(KEY_EMAIL, null)?.takeIf { it.isNotBlank() }

    /** Stores an imported .ovpn profile; the next OpenVPN connect uses it. */
    fun save(ovpn: String) = prefs.edit().putString(KEY_OVPN, ovpn).apply()

    fun ovpnConfig(): String? = prefs.getString(KEY_OVPN, null)

    /** Signs out: the token goes; the e-mail stays to prefill the login form. */
    fun clear() = prefs.edit().remove(KEY_TOKEN).apply()
}
