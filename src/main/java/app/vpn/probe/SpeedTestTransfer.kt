package app.vpn.probe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * SpeedTest's download and upload: the suspend functions whose bodies the first commit holds as
 * DownloadTask and UploadTask, each run on the IO dispatcher. onSample gets the bytes moved (the
 * download's running total; the upload's size, once the target took it). Both return bytes per
 * second from the first target that answers.
 */

@Suppress("UNCHECKED_CAST")
suspend fun speedTestDownload(onSample: (Long) -> Unit): Long =
    withContext(Dispatchers.IO, DownloadTask(onSample, null) as suspend CoroutineScope.() -> Long)

@Suppress("UNCHECKED_CAST")
suspend fun speedTestUpload(sizeBytes: Int, onSample: (Long) -> Unit): Long =
    withContext(Dispatchers.IO, UploadTask(sizeBytes, onSample, null) as suspend CoroutineScope.() -> Long)
