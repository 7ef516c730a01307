package unnamed;

/**
 * Part of the Compose UI stand-in: BoxScope's align / matchParentSize element (the child's
 * alignment in its box, and whether it takes the box's size), recorded on the chain.
 */
public final class AlignedChildElement implements Modifier {
    private final Modifier element;

    public AlignedChildElement(AlignmentSpec alignment, boolean matchParentSize) {
        this.element = Modifier.b.with(matchParentSize ? "matchParentSize" : "align", alignment);
    }

    @Override
    public Element find(String kind) {
        return element.find(kind);
    }
}
