package common

import androidx.lifecycle.viewModelScope
import app.ui2.AppViewModel
import app.ui2.autoSelectNearest
import kotlinx.coroutines.launch

/** The servers screen's auto button (kind 2, as SpeedtestActions 2): picks the nearest server in the view model's scope. */
class ViewModelLambda(private val kind: Int, private val vm: Any) : r2.a_2<Any?> {
    override fun b(): Any? {
        val appViewModel = vm as AppViewModel
        appViewModel.viewModelScope.launch { appViewModel.autoSelectNearest() }
        return Unit
    }
}
