/*
 * Abstract base for random-access primitive lists that adds setters for a checked flag and an
 * index.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractPrimitiveList extends BaseMutableList implements RandomAccess, PrimitiveListApi {
    public abstract void setChecked(boolean checked);

    public abstract void setIndex(int index);

    protected AbstractPrimitiveList() {
        super(false);
    }
}
