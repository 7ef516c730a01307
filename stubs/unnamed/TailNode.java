package unnamed;

/** Part of the Compose UI stand-in: the last node of a modifier chain. */
public class TailNode extends UiNode {
}
