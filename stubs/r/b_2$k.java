// androidx.compose.foundation.layout.Arrangement.Vertical (map A), wrapped: v is the library's.
package r;

import androidx.compose.foundation.layout.Arrangement;

public interface b_2$k {
    Arrangement.Vertical v();
}
