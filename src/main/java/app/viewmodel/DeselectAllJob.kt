package app.viewmodel

/**
 * Clears all selected apps.
 */
class DeselectAllJob(
    private val viewModel: SplitViewModel,
) {
    /**
     * Persists an empty selection.
     */
    suspend fun run() {
        // Only selectedApps is replaced. The copy keeps every other setting.
        viewModel.repository.edit { it.copy(selectedApps = emptySet()) }
    }
}
