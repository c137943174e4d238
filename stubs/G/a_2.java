// androidx.compose.material3.tokens.CheckboxTokens (map B G.a_2): a SelectedContainerColor, b SelectedDisabledContainerColor, c SelectedIconColor, e UnselectedDisabledOutlineColor, f UnselectedOutlineColor, the library's tokens as G.d_2.
package G;

import androidx.compose.material3.tokens.CheckboxTokens;

public final class a_2 {
    private a_2() {}
    public static final d_2 a = new d_2(CheckboxTokens.INSTANCE.getSelectedContainerColor());
    public static final d_2 b = new d_2(CheckboxTokens.INSTANCE.getSelectedDisabledContainerColor());
    public static final d_2 c = new d_2(CheckboxTokens.INSTANCE.getSelectedIconColor());
    public static final d_2 e = new d_2(CheckboxTokens.INSTANCE.getUnselectedDisabledOutlineColor());
    public static final d_2 f = new d_2(CheckboxTokens.INSTANCE.getUnselectedOutlineColor());
}
