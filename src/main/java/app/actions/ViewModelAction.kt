package app.actions

import app.ui2.AppViewModel

/**
 * The connection-test screen's ping button (the screen passes kind 1): measures the ping alone. The
 * screen's other two buttons are the first commit's app.main.ReconnectHandler (tunnel check) and
 * app.vpn.ui.ActionRunnable (ping and speed); no first-commit class starts the ping alone.
 */
class ViewModelAction(private val vm: AppViewModel, private val kind: Int) : r2.a_2<Any> {
    override fun b(): Any {
        vm.startSpeedTest(false)
        return Unit
    }
}
