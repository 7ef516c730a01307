package unnamed;

/** Where a scroll comes from (a drag or a fling). */
public enum ScrollSource {
    DRAG,
    FLING
}
