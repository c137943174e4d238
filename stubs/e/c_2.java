// androidx.activity.result.ActivityResultRegistry's register(key, owner, ...) lifecycle observer (map A): registers the key with the real registry at once, so a launch in onCreate has its request code, and unregisters it on destroy.
package e;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class c_2 implements LifecycleEventObserver {
    public final d_2 registry;
    public final String key;

    public c_2(d_2 registry, String key, ActivityResultCallback callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        registry.launchers.put(key, registry.registry.register(key, contract, callback));
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            registry.launchers.remove(key).unregister();
        }
    }
}
