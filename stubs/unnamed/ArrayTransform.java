// Stand-in: Cloud Firestore's array transform (arrayUnion/arrayRemove): the values it was made with,
// and what it makes of a field's previous value.
package unnamed;

import java.util.List;

public abstract class ArrayTransform {
    public final List elements;

    public ArrayTransform(List elements) {
        this.elements = elements;
    }

    public abstract ProtoValue applyTo(ProtoValue previousValue);
}
