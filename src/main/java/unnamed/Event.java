package unnamed;

/** An event a state holder keeps as its latest value. */
public class Event {
}
