// Stand-in: the table of entries that MultiTypeHolder's paging role puts before each loaded page
// (a negative limit puts none), under the renamed name it calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PathTable {
  public final List nodes = new ArrayList();
  public int limit = -1;

  /** The first limit entries of nodes. */
  public List computeSegment(List nodes, int limit) {
    return new ArrayList(nodes.subList(0, Math.min(limit, nodes.size())));
  }
}
