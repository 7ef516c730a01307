package unnamed;

/** Stand-in: Compose foundation's RowScope under one of the app's renamed names (i76 is its instance). */
public interface g76 extends RowScope, RowContent {
}
