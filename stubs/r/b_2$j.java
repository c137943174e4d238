// androidx.compose.foundation.layout.Arrangement.Horizontal (map A), wrapped: h is the library's.
package r;

import androidx.compose.foundation.layout.Arrangement;

public interface b_2$j {
    Arrangement.Horizontal h();
}
