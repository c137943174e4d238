// androidx.compose.material3.tokens.ColorSchemeKeyTokens (map B G.d_2), wrapped: token is the library's (a colour-scheme slot).
package G;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class d_2 {
    public final ColorSchemeKeyTokens token;
    public d_2(ColorSchemeKeyTokens token) { this.token = token; }
}
