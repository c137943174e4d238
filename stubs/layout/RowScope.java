// androidx.compose.foundation.layout.RowScope (made-up readable name): the library's scope under the name the code types it by; r.L_2 is one.
package layout;

public interface RowScope extends androidx.compose.foundation.layout.RowScope {}
