// Stand-in: Cloud Firestore's internal query under the app's renamed names, as DocumentPathResolver
// (CollectionReference.document) extends it: a query (QueryData: its path) of a Firestore instance;
// DocumentPath is a slash-separated resource path, DocumentRef a document's reference, which needs an
// even number of segments (collection/document pairs).
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

public class FirestoreQuery {
    public final QueryData query;
    public final FirebaseFirestore firestore;

    public FirestoreQuery(QueryData query, FirebaseFirestore firestore) {
        this.query = query;
        this.firestore = firestore;
    }
}

final class QueryData {
    final DocumentPath path;

    QueryData(DocumentPath path) {
        this.path = path;
    }
}

final class DocumentPath {
    final List<String> segments;

    DocumentPath(List<String> segments) {
        this.segments = segments;
    }

    /** The path's segments, split at '/'; a path with an empty segment is refused. */
    static DocumentPath parse(String path) {
        if (path.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new DocumentPath(segments);
    }

    DocumentPath append(DocumentPath other) {
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(other.segments);
        return new DocumentPath(joined);
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}

final class DocumentRef {
    final DocumentPath path;
    final FirebaseFirestore firestore;

    private DocumentRef(DocumentPath path, FirebaseFirestore firestore) {
        this.path = path;
        this.firestore = firestore;
    }

    static DocumentRef forPath(DocumentPath path, FirebaseFirestore firestore) {
        if (path.segments.size() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + path + " has " + path.segments.size());
        }
        return new DocumentRef(path, firestore);
    }
}
