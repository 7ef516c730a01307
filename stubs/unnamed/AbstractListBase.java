// Stand-in for protobuf-lite's AbstractProtobufList (renamed): a list base that is modifiable until
// made immutable.
package unnamed;

import java.util.AbstractList;

public abstract class AbstractListBase extends AbstractList {
    public boolean isMutable;

    protected AbstractListBase(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void makeImmutable() {
        this.isMutable = false;
    }
}
