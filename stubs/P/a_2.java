// androidx.compose.runtime.internal.ComposableLambdaImpl (map A): made from the key, tracking flag and block the code passes; `lambda` is the library's ComposableLambda, handed to library calls; the block, written against the wrapped composer, gets it as H.j_2; h(p1, composer, changed) is map B's invoke. composable.ComposableLambdaImpl (the readable name) is one.
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;

public class a_2 {
    public final ComposableLambda lambda;

    /** A library lambda the code already holds (a ComposableLambdaImpl made elsewhere), under this name. */
    public a_2(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    public a_2(int key, boolean tracked, Object block) {
        // A block compiled from Kotlin is already a library lambda taking the library's composer.
        this.lambda = block instanceof ComposableLambda ? (ComposableLambda) block
                : ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block));
    }

    /** invoke(p1, composer, changed) (map B name) */
    public Object h(Object p1, Object composer, int changed) {
        return lambda.invoke(p1, (Composer) composer, changed);
    }

    /** The block with the composer argument (second to last) wrapped. */
    static final class Block implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>,
            FunctionBase<Object> {
        final Object block;

        Block(Object block) {
            this.block = block;
        }

        /** The block's arity, which Kotlin's casts to a function type check (ComposableLambdaImpl casts its block). */
        @Override
        public int getArity() {
            if (block instanceof FunctionBase) return ((FunctionBase<?>) block).getArity();
            return block instanceof Function5 ? 5 : block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
        }

        static Object wrap(Object composer) {
            return composer instanceof Composer ? H.j_2.of((Composer) composer) : composer;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) block).invoke(p1, wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(p1, p2, wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            return ((Function5) block).invoke(p1, p2, p3, wrap(composer), changed);
        }
    }
}
