// androidx.activity.ComponentActivity (map A), with the members its decompiled subclass reads: d its lifecycle (as androidx.lifecycle.q_2), k the request-code counter, l its result registry (as e.d_2).
package b;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleRegistry;

public abstract class j_2 extends ComponentActivity {
    public final androidx.lifecycle.q_2 d = new androidx.lifecycle.q_2((LifecycleRegistry) getLifecycle());
    public final AtomicInteger k = new AtomicInteger();
    public final e.d_2 l = new e.d_2(getActivityResultRegistry());
}
