// androidx.navigation.NavBackStackEntry (map A), wrapped: a route's content receives it as this type.
package t1;

import androidx.navigation.NavBackStackEntry;

public final class e_2 {
    public final NavBackStackEntry entry;

    public e_2(NavBackStackEntry entry) {
        this.entry = entry;
    }
}
