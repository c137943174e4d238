package app.support;

import kotlin.jvm.functions.Function0;

/** Lazy provider for AppServices; index 0 gives the session store, which init must have set. */
public final class ServiceProvider implements Function0 {
    public final int index;

    public ServiceProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        return AppServices.getSecureStore();
    }
}
