// Stand-in: Compose foundation's RowScope as the shelf chips name it (nothing calls its members).
package unnamed;

public interface ItemRowScope {
}
