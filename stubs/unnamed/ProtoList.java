// Stand-in: protobuf's Internal.ProtobufList: a message's repeated field, copied before its first change.
package unnamed;

import java.util.List;

public interface ProtoList extends List {
    ProtoList copyWithCapacity(int capacity);
}
