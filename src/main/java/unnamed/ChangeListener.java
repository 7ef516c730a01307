package unnamed;

/** Told of changes. */
public interface ChangeListener {
}
