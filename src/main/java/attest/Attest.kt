package attest

import android.app.Application
import app.net.AppApi
import kotlinx.coroutines.coroutineScope

/** The integrity report to the account server, sent by AttestMaybeSendCoroutineCopy. */
object Attest {
    suspend fun maybeSend(app: Application, force: Boolean, backend: AppApi): Boolean =
        coroutineScope { AttestMaybeSendCoroutineCopy(app, force, backend)(this) }
}
