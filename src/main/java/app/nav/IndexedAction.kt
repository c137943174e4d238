package app.nav

import androidx.lifecycle.viewModelScope
import app.ui2.SplitViewModel
import app.ui2.selectAll
import kotlinx.coroutines.launch

/** Click handler (kind switch); kind 4 is the split screen's "select all": every app in the filtered list is stored as picked. */
class IndexedAction(private val kind: Int, private val target: Any) : r2.a_2<Any> {
    override fun b(): Any {
        check(kind == 4) { "IndexedAction kind $kind" }
        val vm = target as SplitViewModel
        vm.viewModelScope.launch { vm.selectAll() }
        return Unit
    }
}
