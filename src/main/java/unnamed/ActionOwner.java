package unnamed;

/** What the two-value picker's confirm applies its values to. */
public interface ActionOwner {
    void apply(int first, int second);
}
