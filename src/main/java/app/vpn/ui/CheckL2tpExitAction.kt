package app.vpn.ui

import app.ui2.AppViewModel
import com.solnorex.app.data.model.ServerDto

/** L2TP dialog: checks the exit address against the built-in server's. */
class CheckL2tpExitAction(private val vm: AppViewModel, private val server: ServerDto) : () -> Unit {
    override fun invoke() = vm.checkL2tpExitFor(server)
}
