package app.actions

import androidx.lifecycle.viewModelScope
import app.ui2.AppViewModel
import app.ui2.TunnelCheckJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The connection-test screen's buttons (kind switch): 0 checks the tunnel (one check at a time, off the
 * main thread, as its probes block), 1 measures the ping, 2 the ping and then the speed.
 */
class ViewModelAction(private val vm: AppViewModel, private val kind: Int) : r2.a_2<Any> {
    override fun b(): Any {
        when (kind) {
            0 -> if (!vm.speedUi.value.checking) vm.viewModelScope.launch(Dispatchers.IO) { TunnelCheckJob(vm).execute() }
            1 -> vm.startSpeedTest(false)
            else -> vm.startSpeedTest(true)
        }
        return Unit
    }
}
