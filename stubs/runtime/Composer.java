// androidx.compose.runtime.Composer (made-up readable name): the library's composer under the name the code types it by; H.j_2, the wrapped composer, is one.
package runtime;

public interface Composer extends androidx.compose.runtime.Composer {}
