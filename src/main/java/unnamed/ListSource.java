package unnamed;

import java.util.List;

/** Turns a value a source publishes into the list of results it holds. */
public interface ListSource {
    List toList(Object value);
}
