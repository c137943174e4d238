// kotlin.coroutines.jvm.internal.SuspendLambda (map A k2.i_2): n(completion, value) is create(value, completion), q(result) is invokeSuspend(result).
package k2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation n(Continuation completion, Object value);

    public abstract Object q(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return n(completion, value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return q(result);
    }
}
