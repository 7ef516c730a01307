// Stand-in: the configuration that ViewStateHolder (a parent-data node of Compose UI) holds; nothing
// reads a member of it.
package unnamed;

public final class ViewConfig {
}
