/*
 * When its String is present, errorState is shown as a short Toast in the captured Context and the
 * view model's statusMessage is then set to null; when it is null nothing happens. invoke runs a
 * fresh copy made by n that carries the same state, context and view model.
 */
package app.vpn.ui;

import android.content.Context;
import android.widget.Toast;
import app.ui2.AppViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Shows a pending status message as a toast, then clears it
@DebugMetadata(c = "com.solnorex.app.ui.screens.ProfileScreenKt$ProfileScreen$3$1", f = "ProfileScreen.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorToastEffect extends SuspendLambda implements Function2 {
    // Read only when the block runs, so the toast shows the value at that moment rather than at
    // construction.
    public final H.p0 errorState;
    public final Context context;
    public final AppViewModel viewModel;

    public ShowErrorToastEffect(H.p0 errorState, Context context, AppViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.errorState = errorState;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        // The scope is not passed on; only the continuation and the three captured values reach
        // the new instance.
        return ((ShowErrorToastEffect) n((Continuation) p1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        AppViewModel vm = this.viewModel;
        return new ShowErrorToastEffect(errorState, context, vm, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the state is read, so no toast is shown and nothing
        // is cleared.
        ResultKt.throwOnFailure(result);
        String error = (String) this.errorState.getValue();
        if (error != null) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, error, 0).show();
            AppViewModel vm = this.viewModel;
            // Only statusMessage is written here; errorState itself is not changed by this block.
            vm.statusMessage.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
