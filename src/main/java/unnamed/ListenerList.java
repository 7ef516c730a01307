package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of an observable source; publish hands a value to each of them. */
public final class ListenerList {
    private final List<Callback1> listeners = new CopyOnWriteArrayList<>();

    public void register(Callback1 listener) {
        listeners.add(listener);
    }

    public void unregister(Callback1 listener) {
        listeners.remove(listener);
    }

    public void publish(Object value) {
        for (Callback1 listener : listeners) {
            listener.invoke(value);
        }
    }
}
