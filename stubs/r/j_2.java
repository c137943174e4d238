// androidx.compose.foundation.layout.ColumnScope (map A), wrapped: scope is the library's.
package r;

import androidx.compose.foundation.layout.ColumnScope;

public final class j_2 {
    public final ColumnScope scope;

    public j_2(ColumnScope scope) { this.scope = scope; }
}
