// androidx.lifecycle.ViewModelKt: a is getViewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class M_2 {
    private M_2() {}

    public static CoroutineScope a(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
}
