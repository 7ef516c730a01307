// Stand-in: Compose runtime's composer as TaskRunner kind 12 recomposes moved content with its own
// change writer and slot reader: the edit recorder, the reader (Target) of the slots being read, the
// node-count overrides of the groups (groupSlots) and the provider updates (ScopeMap). The stand-in's
// composition has no movable content to recompose; it counts the passes.
package unnamed;

public final class CompositionHost {
    public final EditRecorder recorder;
    public Target target;
    public int[] groupSlots;
    public ScopeMap scopeMap;
    public int recompositions;
    public final SlotStore slotStore = new SlotStore();

    public CompositionHost(EditRecorder recorder) {
        this.recorder = recorder;
    }

    public void recompose(Object invalidations, Object block) {
        recompositions++;
    }
}

/** The slot reader a recomposition reads from. */
final class Target {
}

/** Composition locals provided for groups, by group. */
final class ScopeMap {
}

/** Extra data a recomposition is handed (not kept). */
final class Extra {
}
