package unnamed;

/** Stand-in: Compose runtime's State (a value that can be read) under another of the app's renamed names (MutableValue extends it). */
public interface ObservableValue<T> {
    T getValue();
}
