package unnamed;

/** An input event a handler gets. */
public class InputEvent {
}
