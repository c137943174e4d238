// androidx.compose.material3.ColorScheme (map B E.G_2), wrapped: scheme is the library's; M is the checkbox defaults slot the code fills (the library's defaultCheckboxColorsCached), as E.A_2.
package E;

import androidx.compose.material3.ColorScheme;

public final class G_2 {
    public final ColorScheme scheme;
    public A_2 M;
    public G_2(ColorScheme scheme) { this.scheme = scheme; }
}
