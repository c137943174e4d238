/*
 * Downloads the OpenVPN file on the IO dispatcher and saves its bytes as UTF-8 text to the session
 * store. It then returns the file, so a failed save also fails the Result.
 */
package app.data.repo

import app.net.OvpnFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OvpnConfigFetcher(private val repository: VpnRepository, private val serverId: Long) {
    suspend operator fun invoke(): Result<OvpnFile> = runCatching {
        val file = withContext(Dispatchers.IO) {
            repository.api.downloadOvpn(serverId)
        }
        val ovpnText = file.data.toString(Charsets.UTF_8)
        repository.sessionStore.save(ovpnText)
        file
    }
}
