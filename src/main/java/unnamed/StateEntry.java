package unnamed;

/** An entry that a state owner takes in (MultiLambda kind 27 hands one over). */
public class StateEntry {
}
