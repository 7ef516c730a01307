// Stand-in for Cloud Firestore (a Google host, not served here): the documents of this process,
// kept in memory by path ("users/u1/books/b1"), with snapshot listeners that are told of each write.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    /** The user data parser and the client the inlined write path uses (see FirestoreWriteParts). */
    public final unnamed.DataParser g = new unnamed.DataParser();
    public final unnamed.FirestoreClient i = new unnamed.FirestoreClient(this);
    final List<Query.Registration> listeners = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    /** Stores or removes (data null) a document, then hands each listener of its collection a new snapshot. */
    void write(String path, Map<String, Object> data) {
        List<Query.Registration> notify;
        synchronized (this) {
            if (data == null) {
                documents.remove(path);
            } else {
                documents.put(path, new LinkedHashMap<>(data));
            }
            notify = new ArrayList<>(listeners);
        }
        String parent = path.substring(0, path.lastIndexOf('/'));
        for (Query.Registration registration : notify) {
            if (registration.query.collectionPath.equals(parent)) {
                registration.fire();
            }
        }
    }

    synchronized List<DocumentSnapshot> children(String collectionPath) {
        List<DocumentSnapshot> result = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.tailMap(prefix).entrySet()) {
            String key = entry.getKey();
            if (!key.startsWith(prefix)) {
                break;
            }
            if (key.indexOf('/', prefix.length()) < 0) {
                result.add(new DocumentSnapshot(key, new LinkedHashMap<>(entry.getValue())));
            }
        }
        return result;
    }

    /** runTransaction under its renamed name: runs the update (here at once, one process) and gives its result. */
    public <T> com.google.android.gms.tasks.Task<T> b(unnamed.Callback0 update) {
        synchronized (this) {
            return com.google.android.gms.tasks.Tasks.forResult((T) update.invoke());
        }
    }
}
