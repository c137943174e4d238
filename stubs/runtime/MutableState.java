// androidx.compose.runtime.MutableState (made-up readable name): the library's state under the name the code types it by; H.r0_2 is one.
package runtime;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {}
