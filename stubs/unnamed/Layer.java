package unnamed;

/** Part of the Compose UI stand-in: a Box's content scope (BoxScope). */
public interface Layer extends ItemScope {
}
