package unnamed;

/**
 * The messages of the web reader page as a reader receives them: the event's name and its
 * arguments. A reader is the page's message handler through this.
 */
public interface ReaderEvents extends ReaderMessageHandler {
    void onBridgeEvent(String type, Spine args);

    @Override
    default void onMessage(String action, Spine args) {
        onBridgeEvent(action, args);
    }
}
