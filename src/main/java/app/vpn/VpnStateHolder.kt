package app.vpn

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import state.StatsError
import state.TrafficUpdate

/** The one VPN state of the process: the service writes it, the UI, notification and tile read it. */
object VpnStateHolder {
    @JvmField
    val state: MutableStateFlow<VpnUiState> = MutableStateFlow(VpnUiState())

    val mutableState: MutableStateFlow<VpnUiState> get() = state
    val mutableUiState: MutableStateFlow<VpnUiState> get() = state
    val _state: MutableStateFlow<VpnUiState> get() = state

    @JvmField
    val uiState: StateFlow<VpnUiState> = state

    /** Applies [reducer] (VpnUiState -> VpnUiState) to the current state. */
    @Suppress("UNCHECKED_CAST")
    fun update(reducer: Function1<*, *>) {
        val f = reducer as (Any?) -> Any?
        while (true) {
            val cur = state.value
            if (state.compareAndSet(cur, f(cur) as VpnUiState)) return
        }
    }

    /** A stats tick from the service's statsLoop ([TrafficUpdate] or [StatsError]). */
    fun emit(event: Any) {
        when (event) {
            is TrafficUpdate -> update { s: VpnUiState -> event.applyTo(s) }
            is StatsError -> update { s: VpnUiState -> event.applyTo(s) }
        }
    }
}
