// androidx.activity.result.ActivityResultRegistry (map A), wrapped: c holds the per-key lifecycle containers the decompiled registration fills (b_2); the real registry's register(key, contract, callback) does the rest (see e.c_2).
package e;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;

public final class d_2 {
    public final ActivityResultRegistry registry;
    public final LinkedHashMap c = new LinkedHashMap();
    /** The real registry's launcher for each key registered through e.c_2. */
    public final Map<String, ActivityResultLauncher> launchers = new LinkedHashMap<>();

    public d_2(ActivityResultRegistry registry) {
        this.registry = registry;
    }

    /** registerKey: the real registry gives the key its request code when e.c_2 registers it. */
    public final void c(String key) {
    }

    /** LifecycleContainer: a the lifecycle, b the observers added to it. */
    public static final class b_2 {
        public final androidx.lifecycle.q_2 a;
        public final ArrayList b = new ArrayList();

        public b_2(androidx.lifecycle.q_2 lifecycle) {
            this.a = lifecycle;
        }
    }
}
