package unnamed;

/** Receives the messages the web reader page posts through its JavaScript bridge: an action and its arguments. */
public interface ReaderMessageHandler {
    void onMessage(String action, Spine args);
}
