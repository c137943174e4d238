// androidx.compose.ui.graphics.vector.PathParser (map B g0.h_2): b(pathData) is parsePathString(pathData), its nodes (toNodes) held in the field b.
package g0;

import java.util.ArrayList;

import androidx.compose.ui.graphics.vector.PathParser;

public final class h_2 {
    public final ArrayList b = new ArrayList();

    public h_2(int unused) {}

    public h_2 b(String pathData) {
        b.clear();
        b.addAll(new PathParser().parsePathString(pathData).toNodes());
        return this;
    }
}
