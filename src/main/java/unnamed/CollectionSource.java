package unnamed;

import java.util.Collection;

/** Turns a value a source publishes into the collection of results it holds. */
public interface CollectionSource {
    Collection toCollection(Object value);
}
