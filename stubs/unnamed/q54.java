package unnamed;

/** Stand-in: Compose UI's Measurable under its renamed name; C is its parent data. */
public interface q54 {
    Object C();

    /** measure(constraints): the tree lays nothing out, so a measurable measures to an empty placeable. */
    default oa5 r(long constraints) {
        return new oa5(0, 0);
    }
}
