// Stand-in: Cloud Firestore's snapshot internals under the app's renamed names, as the app's
// DocumentSnapshot reads them: the document's key (SnapshotKey), the snapshot's metadata
// (SnapshotMetadata: pending writes, from cache), the document (DocumentState: its source, DocumentSource, and its
// fields, DocumentFields, a map of Value messages), the server timestamp behaviour, and the user data
// writer (DocumentDataWriter) that turns Value messages into plain Java values.
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DocumentDataWriter {
    public final FirebaseFirestore firestore;

    public DocumentDataWriter(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    /** The fields as Java values: booleans, doubles, longs, strings, Timestamps, lists and maps. */
    public HashMap convert(Map<String, ProtoValue> fields) {
        HashMap<String, Object> result = new HashMap<>();
        for (Map.Entry<String, ProtoValue> entry : fields.entrySet()) {
            result.put(entry.getKey(), convertValue(entry.getValue()));
        }
        return result;
    }

    private Object convertValue(ProtoValue value) {
        switch (value.kind) {
            case ProtoValue.TIMESTAMP:
                ProtoTimestamp timestamp = (ProtoTimestamp) value.value;
                return new Timestamp(timestamp.seconds, timestamp.nanos);
            case ProtoValue.ARRAY:
                List<Object> list = new ArrayList<>();
                for (Object element : (List) value.value) {
                    list.add(convertValue((ProtoValue) element));
                }
                return list;
            case ProtoValue.MAP:
                return convert((Map<String, ProtoValue>) value.value);
            default:
                return value.value;
        }
    }
}

enum ServerTimestampBehavior {
    NONE, ESTIMATE, PREVIOUS;

    static final ServerTimestampBehavior defaultBehavior = NONE;
}

final class SnapshotKey {
    final String source;

    SnapshotKey(String source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SnapshotKey && source.equals(((SnapshotKey) other).source);
    }

    @Override
    public int hashCode() {
        return source.hashCode();
    }

    @Override
    public String toString() {
        return source;
    }
}

final class SnapshotMetadata {
    final boolean hasPendingWrites;
    final boolean isFromCache;

    SnapshotMetadata(boolean hasPendingWrites, boolean isFromCache) {
        this.hasPendingWrites = hasPendingWrites;
        this.isFromCache = isFromCache;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SnapshotMetadata && hasPendingWrites == ((SnapshotMetadata) other).hasPendingWrites
                && isFromCache == ((SnapshotMetadata) other).isFromCache;
    }

    @Override
    public int hashCode() {
        return (hasPendingWrites ? 1 : 0) * 31 + (isFromCache ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SnapshotMetadata{hasPendingWrites=" + hasPendingWrites + ", isFromCache=" + isFromCache + '}';
    }
}

final class DocumentState {
    final DocumentSource source;
    final DocumentFields state;

    DocumentState(DocumentSource source, DocumentFields state) {
        this.source = source;
        this.state = state;
    }

    @Override
    public String toString() {
        return "Document{key=" + source + ", data=" + state + '}';
    }
}

/** Where a document stands: its key. */
final class DocumentSource {
    final SnapshotKey id;

    DocumentSource(SnapshotKey id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}

/** A document's fields: its data (toData), the data's field map (fields) and that map (toMap). */
final class DocumentFields {
    final Map<String, ProtoValue> map;

    DocumentFields(Map<String, ProtoValue> map) {
        this.map = map;
    }

    DocumentFields toData() {
        return this;
    }

    DocumentFields fields() {
        return this;
    }

    Map<String, ProtoValue> toMap() {
        return map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentFields && map.equals(((DocumentFields) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(map);
    }
}
