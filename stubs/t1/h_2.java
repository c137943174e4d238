// androidx.navigation.NavController (map A): m is navigate$default(route, navOptions, extras, mask), the options and extras null unless given.
package t1;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public final class h_2 {
    private h_2() {}
    public static void m(NavController controller, String route, NavOptions options, int mask) {
        controller.navigate(route, options, null);
    }
}
