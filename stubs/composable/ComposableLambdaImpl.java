// androidx.compose.runtime.internal.ComposableLambdaImpl (made-up readable name): made from the key, tracking flag and block, as P.a_2 (which it is).
package composable;

public class ComposableLambdaImpl extends P.a_2 {
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
