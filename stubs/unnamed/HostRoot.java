// Stand-in for androidx.lifecycle's Lifecycle (an AAR) under the renamed name that
// MultiTypeHolder's image-request role returns for a request's context: its current state, and
// the removal of an observer (LifecycleBoundObserver).
package unnamed;

public abstract class HostRoot {
    public LifecycleState state = LifecycleState.INITIALIZED;

    public abstract void removeObserver(LifecycleEventObserver observer);
}
