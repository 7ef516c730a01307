// Stand-in for Cloud Firestore's query (see FirebaseFirestore): filters, order and limit over the
// documents of one collection, read once or listened to.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final String afterField;
    private final Object afterValue;
    private final String orderField;
    private final Direction direction;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath, String afterField, Object afterValue, String orderField,
            Direction direction, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.afterField = afterField;
        this.afterValue = afterValue;
        this.orderField = orderField;
        this.direction = direction;
        this.limit = limit;
    }

    /**
     * A later call replaces the earlier filter, where Firestore would apply both.
     */
    public Query whereGreaterThan(String field, Object value) {
        return new Query(firestore, collectionPath, field, value, orderField, direction, limit);
    }

    /**
     * Replaces any earlier order; Firestore adds each orderBy as a further sort key.
     */
    public Query orderBy(String field, Direction direction) {
        return new Query(firestore, collectionPath, afterField, afterValue, field, direction, limit);
    }

    /**
     * Zero or less means no limit here; Firestore rejects a limit that is not positive.
     */
    public Query limit(long limit) {
        return new Query(firestore, collectionPath, afterField, afterValue, orderField, direction, limit);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(run());
    }

    /** The listener gets the current result at once and a new one after each write to the collection. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        // The first snapshot is delivered on the caller's thread before this returns; Firestore
        // delivers snapshots asynchronously.
        Registration registration = new Registration(this, listener);
        synchronized (firestore) {
            firestore.listeners.add(registration);
        }
        registration.fire();
        return registration;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    QuerySnapshot run() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (DocumentSnapshot document : firestore.children(collectionPath)) {
            if (afterField == null || (document.get(afterField) != null && compare(document.get(afterField), afterValue) > 0)) {
                documents.add(document);
            }
        }
        if (orderField != null) {
            Comparator<DocumentSnapshot> order = (a, b) -> compare(a.get(orderField), b.get(orderField));
            documents.sort(direction == Direction.DESCENDING ? order.reversed() : order);
        }
        if (limit > 0 && documents.size() > limit) {
            documents = new ArrayList<>(documents.subList(0, (int) limit));
        }
        return new QuerySnapshot(documents);
    }

    static final class Registration implements ListenerRegistration {
        final Query query;
        private final EventListener<QuerySnapshot> listener;

        Registration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        void fire() {
            listener.onEvent(query.run(), null);
        }

        @Override
        public void remove() {
            synchronized (query.firestore) {
                query.firestore.listeners.remove(this);
            }
        }
    }
}
