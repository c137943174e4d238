/*
 * Suspended-call state for AuthRepository.passwordResetConfirm: invokeSuspend records the value it
 * is resumed with, flags the label, then re-enters passwordResetConfirm with three null arguments
 * and this continuation.
 */
package app.auth.repo;

import b2.Result;
import g2.CoroutineSingletons;
import h2.ContinuationImpl;
import h2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.AuthRepository", f = "AuthRepository.kt", l = 77, m = "passwordResetConfirm-BWLJW6A")
public final class AuthPasswordResetConfirmContinuation extends ContinuationImpl {
    public int label;
    /**
     * Written first in invokeSuspend, so the value delivered on resume is in place before the
     * repository method runs again.
     */
    public Object result;

    public final AuthRepository repository;

    public AuthPasswordResetConfirmContinuation(AuthRepository $this, ContinuationImpl completion) {
        super(completion);
        this.repository = $this;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.passwordResetConfirm(null, null, null, this);
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : new Result<Object>(result);
    }
}
