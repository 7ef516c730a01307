package unnamed;

/** Part of the Compose UI stand-in: a Row's content scope (RowScope). */
public interface RowContent extends ItemScope {
}
