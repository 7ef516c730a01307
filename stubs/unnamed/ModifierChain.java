package unnamed;

/** Part of the Compose UI stand-in: a layout node's chain of modifier nodes, head to tail (NodeChain). */
public class ModifierChain {
    public UiNode head;
    public TailNode tail;
}
