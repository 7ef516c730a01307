// Stand-in: the map whose entries MapEntryIterator walks (a renamed map type); a plain Map here.
package unnamed;

import java.util.Map;

public interface MapBackend extends Map {
}
