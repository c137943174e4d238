/*
 * Holds the state for picking apps: an app list, a search query, a busy flag, an auto-select flag,
 * and the selected packages read from stored settings. The filtered list is recomputed whenever
 * either the app list or the query changes. Both derived flows start eagerly in the view model
 * scope, so each holds a value before any UI collects it. Loading is handed to InitCoroutine when
 * the view model is created.
 */
package app.ui2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.support.AppServices
import app.vpn.AppEntry
import app.vpn.settings.AppSettings
import app.vpn.settings.PrefsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SplitViewModel(app: Application) : AndroidViewModel(app) {

    val appRepository: PrefsStore = AppServices.prefsStore

    internal val apps = MutableStateFlow<List<AppEntry>>(emptyList())
    private val searchQuery = MutableStateFlow("")
    val searchQueryFlow: StateFlow<String> = searchQuery.asStateFlow()
    internal val busy = MutableStateFlow(false)
    val busyFlow: StateFlow<Boolean> = busy.asStateFlow()
    /**
     * Read once in init and passed to InitCoroutine. Nothing above sets it, so it is still false
     * at that point.
     */
    private var initialized = false
    private val autoSelect = MutableStateFlow(false)
    val autoSelectFlow: StateFlow<Boolean> = autoSelect.asStateFlow()

    val selectedPackages = SelectedAppsFlow(appRepository.settings)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    /**
     * A query matches when the label or the package name begins with it, ignoring case, and a
     * blank query keeps the whole list. For example, "ch" keeps the label "Chrome" but not "Google
     * Chrome".
     */
    val filteredApps = combine(apps, searchQuery) { list, query ->
        if (query.isBlank()) {
            list
        } else {
            list.filter {
                it.label.startsWith(query, ignoreCase = true) ||
                    it.packageName.startsWith(query, ignoreCase = true)
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The split screen's "show system apps" switch; the list is loaded again with or without them. */
    val showSystem = MutableStateFlow(false)

    fun setShowSystem(value: Boolean) {
        showSystem.value = value
        viewModelScope.launch { InitCoroutine(this@SplitViewModel, value).invokeSuspend() }
    }

    /** The search field: filteredApps follows the text. */
    fun setQuery(value: String) {
        searchQuery.value = value
    }

    init {
        val warmup = initialized
        viewModelScope.launch {
            InitCoroutine(this@SplitViewModel, warmup).invokeSuspend()
        }
    }

    /**
     * Emits the selectedApps set for each settings value by wrapping the downstream collector, so
     * every settings change produces a new selection.
     */
    private class SelectedAppsFlow(private val settings: Flow<AppSettings>) : Flow<Set<String>> {
        override suspend fun collect(collector: FlowCollector<Set<String>>) {
            settings.collect(SelectedAppsCollector(collector))
        }

        private class SelectedAppsCollector(private val collector: FlowCollector<Set<String>>) : FlowCollector<AppSettings> {
            override suspend fun emit(value: AppSettings) {
                collector.emit(value.selectedApps)
            }
        }
    }
}
