package unnamed;

/** The app's renamed Compose State under another name (StateHolder2 is one). */
public interface State extends ReadableState {
}
