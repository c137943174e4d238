package app.viewmodel

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.net.OvpnFile
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun shareOvpn(context: Context, ovpn: OvpnFile): Boolean = withContext(Dispatchers.IO) {
    runCatching {
        val dir = File(context.cacheDir, "ovpn").apply { mkdirs() }.canonicalFile
        val file = File(dir, ovpn.filename).canonicalFile
        // A name such as "../x.ovpn" canonicalizes outside the cache folder and an empty name
        // resolves to the folder itself. Either one fails here, and runCatching turns that into
        // false.
        require(file != dir && file.toPath().startsWith(dir.toPath())) { "invalid profile file name" }
        FileOutputStream(file).use { it.write(ovpn.data) }
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "application/x-openvpn-profile"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, "JB VPN — ${ovpn.filename}")
            // Lets the receiving app read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Android requires a new task when starting an activity from a context that may not be an
        // Activity.
        val chooser = Intent.createChooser(send, "Открыть .ovpn в OpenVPN").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
        true
    }.getOrDefault(false)
}
