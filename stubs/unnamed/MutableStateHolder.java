package unnamed;

/** Stand-in: the Compose runtime's MutableState under another of the app's renamed names (StateHolder2 is one). */
public interface MutableStateHolder<T> extends MutableState<T> {
}
