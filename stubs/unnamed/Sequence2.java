// Stand-in: kotlin.sequences.Sequence under the project's renamed name.
package unnamed;

import java.util.Iterator;

public interface Sequence2 {
    Iterator iterator();
}
