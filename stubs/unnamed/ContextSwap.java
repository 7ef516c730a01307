// Stand-in: Compose UI's LayoutNodeDrawScope (Compose UI is not served): the draw scope of the owner
// (its surface's parameters) and the draw node being drawn.
package unnamed;

public final class ContextSwap {
    public final OwnerState owner;
    public Ctx current;

    public ContextSwap(OwnerState owner) {
        this.owner = owner;
    }
}
