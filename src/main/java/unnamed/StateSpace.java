package unnamed;

/** The states a block search may visit (BacktrackSearcher holds it; no member is called). */
public class StateSpace {
}
