package unnamed;

/** The main activity's pending book: another name of BookOpenParams. */
public interface BookData {
}
