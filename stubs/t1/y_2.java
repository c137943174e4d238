// androidx.navigation.NavGraphBuilder (map A), wrapped: the NavHost builder block receives it as this type; u1.s_2 hands it on.
package t1;

import androidx.navigation.NavGraphBuilder;

public final class y_2 {
    public final NavGraphBuilder builder;

    public y_2(NavGraphBuilder builder) {
        this.builder = builder;
    }
}
