// Stand-in: Cloud Firestore's base of a write (a host's client, not rebuilt; see FirestoreWriteParts.kt):
// the document it writes and its precondition, which equality, hash and text of a write compare.
package unnamed;

import java.util.Objects;

public abstract class Mutation {
    public final DocumentKey key;
    public final WritePrecondition precondition;

    public Mutation(DocumentKey key, WritePrecondition precondition) {
        this.key = key;
        this.precondition = precondition;
    }

    public abstract FieldMask applyToLocalView(MutableDocument document, FieldMask previousMask, Timestamp localWriteTime);

    public abstract void applyToRemoteDocument(MutableDocument document, MutationResult result);

    public abstract FieldMask getFieldMask();

    public final boolean hasSameKeyAndPrecondition(Mutation other) {
        return key.path.equals(other.key.path) && precondition.equals(other.precondition);
    }

    public final int keyAndPreconditionHashCode() {
        return Objects.hash(key.path, precondition);
    }

    public final String keyAndPreconditionToString() {
        return "key=" + key.path + ", precondition=" + precondition;
    }
}

/** A document as a write changes it. */
final class MutableDocument {
    public final DocumentKey key;

    MutableDocument(DocumentKey key) {
        this.key = key;
    }
}

/** The server's answer to one write: the version it was written at. */
final class MutationResult {
    public final Timestamp version;

    MutationResult(Timestamp version) {
        this.version = version;
    }
}
