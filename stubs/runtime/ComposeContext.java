// androidx.compose.runtime.Composer (made-up readable name): isSkipping is getSkipping; H.j_2, the wrapped composer, is one.
package runtime;

public interface ComposeContext extends androidx.compose.runtime.Composer {
    default boolean isSkipping() { return getSkipping(); }
}
