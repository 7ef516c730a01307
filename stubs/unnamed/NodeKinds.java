// Stand-in: Compose UI's NodeChain kind set (which kinds of modifier node a layout node holds, as Nodes bits).
package unnamed;

public final class NodeKinds {
    public int kindSet;

    public boolean has(int kind) {
        return (kindSet & kind) != 0;
    }
}
