package app.vpn.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/** L2TP dialog row: copies the value to the clipboard under its label. */
class CopyValueAction(private val context: Context, private val label: String, private val value: String) : () -> Unit {
    override fun invoke() {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText(label, value))
        Toast.makeText(context, "Скопировано: $label", Toast.LENGTH_SHORT).show()
    }
}
