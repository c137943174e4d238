/*
 * Coroutine body that, when run, hands a DevicesRefreshJob for the captured AppViewModel to
 * C1.i_2.n together with the view model's scope. invoke builds a fresh instance through create for
 * every run and executes it at once. The body has no suspension points (the l list in its metadata
 * is empty), so a run finishes in a single pass.
 */
package app.vpn.ui;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel.AppViewModel;
import app.viewmodel.DevicesRefreshJob;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.solnorex.app.ui.screens.ProfileScreenKt$ProfileScreen$2$1", f = "ProfileScreen.kt", l = {}, m = "invokeSuspend")
public final class ProfileRefreshCoroutine extends SuspendLambda implements Function2 {
    public final AppViewModel $viewModel;

    public ProfileRefreshCoroutine(AppViewModel appViewModel, Continuation<? super ProfileRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = appViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ProfileRefreshCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each copy carries only the view model, so separate runs share no other state.
        return new ProfileRefreshCoroutine(this.$viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        AppViewModel appViewModel = this.$viewModel;
        // The scope passed is the view model's, not the coroutineScope given to invoke.
        C1.i_2.n(ViewModelKt.getViewModelScope(appViewModel), null, null, new DevicesRefreshJob(appViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
