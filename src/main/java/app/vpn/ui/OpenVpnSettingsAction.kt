/*
 * Starts the system VPN settings screen as a new task. runCatching swallows any failure to start
 * it, such as no activity handling the intent.
 */
package app.vpn.ui

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** L2TP dialog: opens the system VPN settings. */
class OpenVpnSettingsAction(private val kind: Int, private val context: Context) : () -> Unit {
    override fun invoke() {
        runCatching { context.startActivity(Intent(Settings.ACTION_VPN_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}
