// Stand-in: Compose foundation's RowScope under another of the app's renamed names (see RowLayoutScope).
package unnamed;

public interface RowItemScope extends RowLayoutScope {
}
