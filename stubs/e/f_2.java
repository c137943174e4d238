// androidx.activity.result.ActivityResultLauncher (map A), wrapped: b(input) is launch(input) on the launcher the real registry gave the key.
package e;

import androidx.activity.result.contract.ActivityResultContract;

public final class f_2 {
    public final d_2 registry;
    public final String key;
    public final ActivityResultContract contract;

    public f_2(d_2 registry, String key, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public final void b(Object input) {
        registry.launchers.get(key).launch(input);
    }
}
