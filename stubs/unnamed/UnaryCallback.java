package unnamed;

/** The app's renamed one-argument function under another name (Callback1 is one). */
public interface UnaryCallback {
    Object invoke(Object arg);
}
