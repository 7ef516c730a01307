/*
 * Immutable record pairing a target id with its existence filter; toString prints both fields
 * inside braces.
 */
package unnamed;

public final class ExistenceFilterWatchChange extends ReaderUtils2 {
    public final int targetId;
    public final StateSpace existenceFilter;

    public ExistenceFilterWatchChange(int i, StateSpace stateSpace) {
        this.targetId = i;
        this.existenceFilter = stateSpace;
    }

    @Override
    public final String toString() {
        return "ExistenceFilterWatchChange{targetId=" + this.targetId + ", existenceFilter=" + this.existenceFilter + '}';
    }
}
