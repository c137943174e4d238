package app.nav

import androidx.lifecycle.viewModelScope
import app.ui2.DeselectAllCoroutine
import app.ui2.SplitViewModel
import kotlinx.coroutines.launch

/** Click handler (kind switch); kind 3 is the split screen's "deselect all": the stored pick is emptied. */
class IndexedCallback(private val kind: Int, private val target: Any) : r2.a_2<Any> {
    override fun b(): Any {
        check(kind == 3) { "IndexedCallback kind $kind" }
        val vm = target as SplitViewModel
        vm.viewModelScope.launch { DeselectAllCoroutine(vm).invokeSuspend() }
        return Unit
    }
}
