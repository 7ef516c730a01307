package unnamed;

/** A snapshot of the composition's state, handed to a callback (TaggedDispatcher tag 16). */
public class StateSnapshot {
}
