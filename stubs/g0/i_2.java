// androidx.compose.ui.graphics.vector.PathParserKt (map B g0.i_2): b(nodes, target) is toPath(nodes, target), the target an a0.V_2.
package g0;

import java.util.List;

import androidx.compose.ui.graphics.vector.PathParserKt;

public final class i_2 {
    private i_2() {}
    public static void b(List nodes, a0.V_2 target) { PathParserKt.toPath(nodes, target.getPath()); }
}
