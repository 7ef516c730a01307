// Stand-in: Compose foundation's ColumnScope under another of the app's renamed names (see ColumnContentScope).
package unnamed;

public interface ColumnItemScope extends ColumnContentScope {
}
