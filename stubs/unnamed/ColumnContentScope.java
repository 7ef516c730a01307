package unnamed;

/** Part of the Compose UI stand-in: a Column's content scope (ColumnScope). */
public interface ColumnContentScope extends ItemScope, ColumnContent {
}
