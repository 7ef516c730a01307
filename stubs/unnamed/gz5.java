package unnamed;

/**
 * Stand-in: the Compose runtime's Recomposer as its decompiled apply observer (DispatchLambda2 kind
 * 2) reads it: d its lock, v its state, i the changes waiting; y() the frame awaiter to resume
 * (none: the served runtime's own Recomposer does this work).
 */
public final class gz5 {
    public final Object d = new Object();
    public final StateHolder2 v = StateFactory.mutableStateOf(ez5.Inactive);
    public final wf4 i = new wf4();

    public Object y() {
        return null;
    }
}
