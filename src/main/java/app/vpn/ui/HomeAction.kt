package app.vpn.ui

import app.ui2.AppViewModel

/** kind 0: the location card opens the servers route (target a callback); kind 1: the L2TP dialog refreshes the account data (target the view model). */
class HomeAction(private val kind: Int, private val target: Any) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 1) (target as AppViewModel).refresh() else (target as () -> Unit)()
    }
}
