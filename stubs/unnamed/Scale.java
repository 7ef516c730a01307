// Stand-in for a library callback interface under a renamed name, with the members that
// MultiTypeHolder's paging role calls on the source it wraps: a page of items, and readiness.
package unnamed;

import java.util.List;

public interface Scale {
  List loadPage(Integer page);

  boolean isReady();
}
