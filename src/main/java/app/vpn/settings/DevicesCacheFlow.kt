/*
 * Maps each Preferences snapshot to the stored devices cache string, emitting one value per
 * upstream snapshot and null whenever that key is absent.
 */
package app.vpn.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class DevicesCacheFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect { prefs ->
            collector.emit(prefs[PrefsStore.DEVICES_CACHE])
        }
    }
}
