/*
 * Places the given text on the system clipboard as a plain-text clip with the given label, run by
 * invoking the instance.
 */
package app.vpn.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class CopyToClipboardAction(private val context: Context, private val label: String, private val text: String) : () -> Unit {
    override fun invoke() {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // This replaces whatever primary clip was there before.
        cm.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
