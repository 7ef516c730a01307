/*
 * Holds one document read together with its key, the Firestore instance it came from and its cache
 * and pending-write flags, and turns the document's fields into a map on request. A snapshot may
 * carry no document: getData and toMap then return null, and equality treats two absent documents
 * as equal.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    public final SnapshotKey key;
    public final SnapshotMetadata docMetadata;
    public final DocumentState document;
    public final FirebaseFirestore firestore;

    /**
     * getClass rejects a null instance or key with NullPointerException; the document itself may
     * be null.
     */
    public DocumentSnapshot(FirebaseFirestore firebaseFirestore, SnapshotKey key, DocumentState document, boolean fromCache, boolean hasPendingWrites) {
        firebaseFirestore.getClass();
        this.firestore = firebaseFirestore;
        key.getClass();
        this.key = key;
        this.document = document;
        this.docMetadata = new SnapshotMetadata(hasPendingWrites, fromCache);
    }

    public HashMap getData() {
        // The check runs on the static default behavior before any document is read, so it runs
        // even when the document is absent.
        Checks.checkNotNull(ServerTimestampBehavior.defaultBehavior, "Provided serverTimestampBehavior value must not " + "be null.");
        DocumentDataWriter objectValue = new DocumentDataWriter(firestore);
        if (document == null) {
            return null;
        } else {
            // The stored fields are copied into a map and then converted by DocumentDataWriter
            // bound to this snapshot's Firestore instance.
            return objectValue.convert(document.state.toData().fields().toMap());
        }
    }

    public Map toMap() {
        // Returns whatever getData returns, including null when there is no document.
        return getData();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentSnapshot)) {
            return false;
        }

        DocumentSnapshot that = (DocumentSnapshot) obj;
        // Equal snapshots need the same Firestore instance, key and metadata, and either both lack
        // a document or both have documents with equal state.
        return firestore.equals(that.firestore)
                && key.equals(that.key)
                && docMetadata.equals(that.docMetadata)
                && (document == null ? that.document == null
                : that.document != null && document.state.equals(that.document.state));
    }

    @Override
    public final int hashCode() {
        int result = firestore.hashCode();
        result = 31 * result + key.source.hashCode();
        result = 31 * result + (document != null ? document.source.id.hashCode() : 0);
        result = 31 * result + (document != null ? document.state.hashCode() : 0);
        result = 31 * result + docMetadata.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DocumentSnapshot{key=" + key + ", metadata=" + docMetadata + ", doc=" + document + '}';
    }
}
