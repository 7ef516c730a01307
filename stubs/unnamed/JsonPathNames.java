// Stand-in: names of kotlinx.serialization's JSON path (the decoder's "$.a[0]" position in error messages) that
// ValuePathBuilder uses: the configuration it reads (Schema), a serial descriptor's kind and element names
// (ValueNode, over the served library's SerialDescriptor) and the list kind (FieldKind.ARRAY, StructureKind.LIST).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

/** The decoder's configuration as the path builder reads it. */
final class Schema {
    final short version;
    final boolean strict;

    Schema(short version, boolean strict) {
        this.version = version;
        this.strict = strict;
    }
}

/** A serial descriptor: its kind and the name of an element. */
final class ValueNode {
    final SerialDescriptor descriptor;

    ValueNode(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    Object getKind() {
        return descriptor.getKind();
    }

    String getFieldName(int index) {
        return descriptor.getElementName(index);
    }
}

final class FieldKind {
    static final Object ARRAY = StructureKind.LIST.INSTANCE;

    private FieldKind() {
    }
}
