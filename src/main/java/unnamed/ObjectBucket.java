package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects objects as they come. */
public class ObjectBucket {
    public final List<Lensable> items = new ArrayList<>();

    public void add(Lensable item) {
        items.add(item);
    }
}
