package unnamed;

/** Stand-in: Compose foundation's RowScope under one of the app's renamed names (see RowLayoutScope). */
public interface RowContentScope extends RowLayoutScope {
}
