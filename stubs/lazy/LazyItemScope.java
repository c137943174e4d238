// androidx.compose.foundation.lazy.LazyItemScope (made-up readable name): the library's scope under the name the code types it by; s.d_2 is one.
package lazy;

public interface LazyItemScope extends androidx.compose.foundation.lazy.LazyItemScope {}
