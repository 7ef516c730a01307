package unnamed;

/** Stand-in: Compose UI's LayoutCoordinates under another renamed name (Projection is one): attached or not, its size and the mapping of a point from another node. */
public interface SnapLayout {
    boolean isAttached();

    long size();

    long localPositionOf(SnapLayout source, long relativeToSource);
}
