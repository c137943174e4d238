package app.vpn.ui

import app.ui2.AppViewModel

/** The servers screen's refresh button (the screen passes kind 2): reloads the list through the view model. */
class ServerListAction(private val vm: AppViewModel, private val kind: Int) : r2.a_2<Any?> {
    override fun b(): Any? {
        vm.refresh()
        return Unit
    }
}
