/*
 * Maps each Preferences snapshot to the cached config text paired with its save time, or to null
 * when no config text is stored.
 */
package app.vpn.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class ConfigCacheFlow(private val upstream: Flow<Preferences>) : Flow<Pair<String, Long>?> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Long>?>) {
        upstream.collect { prefs ->
            val configText = prefs[PrefsStore.CONFIG_CACHE]
            val result = if (configText != null) {
                // Text saved without a timestamp reports 0, so it reads as older than any real
                // save time.
                val savedAt = prefs[PrefsStore.CONFIG_CACHE_AT] ?: 0L
                Pair(configText, savedAt)
            } else {
                null
            }
            collector.emit(result)
        }
    }
}
