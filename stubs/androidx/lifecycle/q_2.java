// androidx.lifecycle.LifecycleRegistry (map A), wrapped: c is its current state (kept current by an observer), a(observer) is addObserver.
package androidx.lifecycle;

public final class q_2 {
    public final LifecycleRegistry registry;
    public Lifecycle.State c;

    public q_2(LifecycleRegistry registry) {
        this.registry = registry;
        this.c = registry.getCurrentState();
        registry.addObserver((LifecycleEventObserver) (source, event) -> c = event.getTargetState());
    }

    public final void a(LifecycleObserver observer) {
        registry.addObserver(observer);
    }
}
