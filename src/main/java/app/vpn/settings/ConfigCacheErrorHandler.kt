/*
 * Handles a Preferences flow error. An IOException becomes one empty Preferences emission, so
 * readers fall back to defaults, and any other error is rethrown.
 */
package app.vpn.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class ConfigCacheErrorHandler : suspend (FlowCollector<Preferences>, Throwable) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, error: Throwable) {
        if (error is IOException) collector.emit(emptyPreferences()) else throw error
    }
}
