/*
 * Suspend block that, each time it runs, passes a new InitProfileCoroutine for the captured
 * AppViewModel, along with that view model's viewModelScope, to C2.f_2.v, then returns Unit. The
 * CoroutineScope given to invoke goes only to create and is never handed to C2.f_2.v; the view
 * model's own scope is used instead. No step in invokeSuspend suspends, so a run finishes in one
 * pass.
 */
package app.vpn.ui;

import androidx.lifecycle.ViewModelKt;
import app.ui2.AppViewModel;
import app.ui2.InitProfileCoroutine;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.solnorex.app.ui.screens.ProfileScreenKt$ProfileScreen$2$1", f = "ProfileScreen.kt", l = {}, m = "invokeSuspend")
public final class ProfileScreenEffect extends SuspendLambda implements Function2 {
    public final AppViewModel viewModel;

    // The arity 2 given to SuspendLambda matches the scope and continuation pair that invoke
    // receives.
    public ProfileScreenEffect(AppViewModel viewModel, Continuation<? super ProfileScreenEffect> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        // Each invoke runs a new instance built by create with the same view model, so this
        // instance is not reused.
        return ((ProfileScreenEffect) create(scope, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppViewModel vm = this.viewModel;
        return new ProfileScreenEffect(vm, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the profile job is never built when the block
        // resumes with a failure.
        ResultKt.throwOnFailure(result);
        AppViewModel vm = this.viewModel;
        CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
        C2.f_2.v(scope, null, null, new InitProfileCoroutine(vm, null), 3);
        return Unit.INSTANCE;
    }
}
