// Stand-in for Cloud Firestore's document snapshot (see FirebaseFirestore): a copy of the fields.
package com.google.firebase.firestore;

import java.util.Map;

public final class DocumentSnapshot {
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /**
     * Top-level keys only; Firestore reads dotted names as nested field paths.
     */
    public Object get(String field) {
        return data == null ? null : data.get(field);
    }
}
