package unnamed;

import com.google.firebase.firestore.DocumentReference;

/** A synced record written to its document in the cloud store: kind 5 a book, kind 6 a bookmark or note. */
public final class RecordWrite implements Callback0 {
    public final DocumentReference document;
    public final Object record;
    public final byte kind;

    public RecordWrite(DocumentReference document, Object record, byte kind) {
        this.document = document;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            document.set(SyncMapper.INSTANCE.toMap((BookRecord) record));
        } else {
            document.set(SyncMapper.INSTANCE.toMap((MarkRecord) record));
        }
        return null;
    }
}
