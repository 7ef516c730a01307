// Stand-in: androidx.lifecycle's states, events and event observer, and LiveData's observer wrapper with its host and
// observer (AARs, not served here), under the renamed names LifecycleBoundObserver uses. A LiveData (LifecycleHost)
// holds a value and its version; an observer that becomes active is given the value it has not seen.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Lifecycle.State, in its order: a state at or after STARTED is active. */
enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}

/** Lifecycle.Event. */
enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}

/** LifecycleEventObserver. */
interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}

/** LiveData's Observer. */
interface ObserverConfig {
    void onChanged(Object value);
}

/** LiveData: a value, its version, and its observers by their wrappers. */
class LifecycleHost {
    final Map<ObserverConfig, LifecycleObserverBase> observers = new LinkedHashMap<>();
    Object value;
    int version;

    public void removeObserver(ObserverConfig observer) {
        LifecycleObserverBase removed = observers.remove(observer);
        if (removed != null) {
            removed.detach();
            removed.setActive(false);
        }
    }
}

/** LiveData.ObserverWrapper: an observer of a LiveData, active or not, and the version it has seen. */
abstract class LifecycleObserverBase {
    final LifecycleHost liveData;
    final ObserverConfig observer;
    boolean active;
    int lastVersion = -1;

    LifecycleObserverBase(LifecycleHost liveData, ObserverConfig observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public abstract boolean isAtLeastStarted();

    public boolean isOwner(LifecycleOwner owner) {
        return false;
    }

    public void detach() {
    }

    void setActive(boolean active) {
        if (this.active == active) return;
        this.active = active;
        if (active) considerNotify();
    }

    void considerNotify() {
        if (!active || lastVersion >= liveData.version || liveData.version == 0) return;
        lastVersion = liveData.version;
        observer.onChanged(liveData.value);
    }
}
