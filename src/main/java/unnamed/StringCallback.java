package unnamed;

/** A callback that takes a text (SuspendWorker kind 5). */
public interface StringCallback {
    Object invoke(String text);
}
