/*
 * Links an observer's active flag to an owner's lifecycle. When a lifecycle event arrives, the
 * observer is removed from the host once the owner is destroyed. Otherwise setActive is called
 * with whether the owner is at least STARTED. Removal from the owner's lifecycle happens in
 * detach().
 */
package unnamed;

public final class LifecycleBoundObserver extends LifecycleObserverBase implements LifecycleEventObserver {
    public final LifecycleHost host;
    public final LifecycleOwner owner;

    public LifecycleBoundObserver(LifecycleHost host, LifecycleOwner owner, ObserverConfig config) {
        super(host, config);
        this.host = host;
        this.owner = owner;
    }

    @Override
    public void detach() {
        this.owner.getLifecycle().removeObserver(this);
    }

    @Override
    public boolean isOwner(LifecycleOwner lifecycleOwner) {
        return this.owner == lifecycleOwner;
    }

    @Override
    public boolean isAtLeastStarted() {
        // Relies on the enum's declaration order: any state at or after STARTED counts as active.
        return this.owner.getLifecycle().state.compareTo(LifecycleState.STARTED) >= 0;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        LifecycleOwner owner = this.owner;
        LifecycleState currentState = owner.getLifecycle().state;
        LifecycleState previousState = null;
        // On destruction, the base observer is removed from the host and setActive is not called.
        if (currentState == LifecycleState.DESTROYED) {
            this.host.removeObserver(this.observer);
            return;
        }
        // Repeat until the state stops changing while the active flag is updated.
        while (previousState != currentState) {
            // The state is read again after setActive in case it changed during that call. The
            // loop ends only when two reads in a row agree.
            this.setActive(this.isAtLeastStarted());
            previousState = currentState;
            currentState = owner.getLifecycle().state;
        }
    }
}
