package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope bound to a lifecycle: once the lifecycle is destroyed, it stops observing and cancels the scope. */
public final class LifecycleBinding implements ws3 {
    public final at3 registry;
    private final CoroutineContext context;

    public LifecycleBinding(at3 registry, CoroutineContext context) {
        this.registry = registry;
        this.context = context;
    }

    @Override
    public void onStateChanged(ms3 state) {
        if (state.compareTo(ms3.DESTROYED) <= 0) {
            registry.f(this);
            KotlinHelpers.cancel(context, null);
        }
    }
}
