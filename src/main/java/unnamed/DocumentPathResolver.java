/*
 * Turns a slash-separated path into a document reference by appending it to this query's path,
 * keeping the same Firestore instance.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

public final class DocumentPathResolver extends FirestoreQuery {
    public final DocumentRef document(String documentPath) {
        WidgetUtils.checkNotNull(documentPath, "Provided document path must not be null.");
        return DocumentRef.forPath((DocumentPath) query.path.append(DocumentPath.parse(documentPath)), firestore);
    }

    public DocumentPathResolver(QueryData query, FirebaseFirestore firestore) {
        super(query, firestore);
    }
}
