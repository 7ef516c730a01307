// Stand-in: Compose foundation's pager state as the browser reads it (foundation is not served): the page shown.
package unnamed;

public interface ConfigNode {
    int getIndex();
}
