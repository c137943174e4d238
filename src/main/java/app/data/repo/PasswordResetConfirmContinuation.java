/*
 * Continuation for AuthRepository.passwordResetConfirm: when resumed, invokeSuspend stores the
 * delivered value and calls passwordResetConfirm again with itself, so both share result and
 * label.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.AuthRepository", f = "AuthRepository.kt", l = {77}, m = "passwordResetConfirm-BWLJW6A")
public final class PasswordResetConfirmContinuation extends ContinuationImpl {
    public Object result;
    // The top bit is set before re-entry, flagging to passwordResetConfirm that this is a resume.
    public int label;
    public final AuthRepository repository;
    public PasswordResetConfirmContinuation(final AuthRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.passwordResetConfirm(null, null, null, this);
        // The suspension marker goes back unchanged; a completed value is wrapped in a Result.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
