package unnamed;

/** Handles input events. */
public interface EventHandler {
    void handle(InputEvent event);
}
