package unnamed;

/** Part of the Compose UI stand-in: a node that holds a focus target. */
public class FocusHostNode {
    public FocusTarget target;
}
