package unnamed;

/** The app's renamed Compose State under another name (StateHolder2 is one). */
public interface StateValue extends ReadableState {
}
