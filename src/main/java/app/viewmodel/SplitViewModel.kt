package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.support.AppServices
import app.vpn.AppEntry
import app.vpn.AppListLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives the app-selection screen and its data loading.
 */
class SplitViewModel(
    app: android.app.Application,
) : AndroidViewModel(app) {
    /** Stores split-tunneling preferences. */
    val repository = AppServices.requirePrefsStore()

    /** Installed apps loaded by [AppListLoader]. */
    private val installed = MutableStateFlow<List<AppEntry>>(emptyList())
    /** Current search text. */
    val query = MutableStateFlow("")
    /** Read-only view of [query]. */
    val queryState = query.asStateFlow()
    /** Whether the app list is currently loading. */
    val isLoading = MutableStateFlow(false)
    /** Read-only view of [isLoading]. */
    val loadingState = isLoading.asStateFlow()
    /**
     * This flag is not the one passed to AppListLoader. That one is includeSystem.
     */
    val showSystem = MutableStateFlow(false)
    /** Read-only view of [showSystem]. */
    val showSystemState = showSystem.asStateFlow()

    /** Set of explicitly selected package names stored in preferences. */
    val selected = repository.settings
        .map { it.selectedApps }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    /** Installed apps filtered by the current search query. */
    val visible = combine(installed, query) { apps, text ->
        if (text.isBlank()) apps else apps.filter { it.label.contains(text, ignoreCase = true) || it.packageName.contains(text, ignoreCase = true) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Flag handed to [AppListLoader] when the list is loaded. */
    var includeSystem = false

    init {
        // The flag is read once, while it is still false. Setting includeSystem later does not
        // reload the list.
        val include = includeSystem
        viewModelScope.launch {
            // Set before the IO work starts, so loading shows for the whole load.
            isLoading.value = true
            // The app list is built on the IO dispatcher and assigned back on the launching
            // context.
            installed.value = withContext(Dispatchers.IO) {
                AppListLoader(getApplication(), include, getApplication<Application>().packageName)
            }
            // Cleared only after installed holds the new list.
            isLoading.value = false
        }
    }
}
