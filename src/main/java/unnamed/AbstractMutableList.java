/*
 * Abstract random-access list base that declares removal by index and an enabled switch, passing
 * false to its superclass.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractMutableList extends AbstractListBase implements RandomAccess, MutableBase {
    public abstract void removeAt(int i);

    public abstract void setEnabled(boolean z);

    protected AbstractMutableList() {
        super(false);
    }
}
