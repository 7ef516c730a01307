package unnamed;

/** Looks an entry up by its index. */
public interface IndexLookup {
    Object lookup(int index);
}
