package unnamed;

/** The app's renamed Compose MutableState under another name (StateHolder2 is one). */
public interface ValueState extends ReadableState {
    void setValue(Object value);
}
