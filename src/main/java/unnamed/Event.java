package unnamed;

/** An event a state holder keeps as its latest value; handlers get it as an input event. */
public class Event extends InputEvent {
}
