package unnamed;

/** Something with a sort position. */
public interface Ordered {
    int order();
}
