/*
 * A single Function0 whose action is picked by kind, with target cast to a type that depends on
 * that kind. Kind 0 passes "speedtest" to g_2.m with the target A_2. Kind 1 increments a
 * MutableIntState, kind 2 forwards to another Function0, and kind 3 launches AutoSelectNearest in
 * the AppViewModel's scope. Any other value passes an empty string to the j of
 * SplitViewModel.searchQuery.
 */
package app.main;

import C2.W_2;

import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.ViewModelKt;

import app.viewmodel.AutoSelectNearest;
import app.viewmodel.AppViewModel;
import app.viewmodel.SplitViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import s1.A_2;
import s1.g_2;

public final class CounterClickHandler implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The caller must pair kind with a matching target type; a mismatch only shows at invoke() as
     * a ClassCastException.
     */
    public CounterClickHandler(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                g_2.m((A_2) this.target, "speedtest", null, 6);
                return Unit.INSTANCE;
            case 1:
                MutableIntState mutableIntState = (MutableIntState) this.target;
                // The value is read and then written, so each call adds one: for example, 4
                // becomes 5.
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 3:
                AppViewModel appViewModel = (AppViewModel) this.target;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(appViewModel), null, null, new AutoSelectNearest(appViewModel, null), 3);
                return Unit.INSTANCE;
            default:
                W_2 searchQuery = ((SplitViewModel) this.target).searchQuery;
                searchQuery.j(null, "");
                return Unit.INSTANCE;
        }
    }
}
