/*
 * Stand-in for Cloud Firestore's Query (the real client is not served here; see FirebaseFirestore).
 * Only the members the app calls. A Query never changes: each call answers a new one. get() runs
 * the query on the documents of FirebaseFirestore's data file, Firestore's way:
 *  - whereEqualTo keeps documents whose field equals the value (numbers compare by value);
 *  - orderBy drops documents without the field and sorts by it; values of different types sort
 *    null < booleans < numbers < strings < arrays < maps; ties fall back to the document id,
 *    in the direction of the last orderBy (ascending ids when there is no orderBy);
 *  - startAfter keeps only documents that sort after the given snapshot;
 *  - limit keeps the first n.
 * The answer is a real gms Task, already complete; its listeners run on the main thread.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final List<String> path;

    private final List<String> equalFields;
    private final List<Object> equalValues;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;
    private DocumentSnapshot startAfter;
    private long limit = -1;

    Query(FirebaseFirestore firestore, List<String> path) {
        this.firestore = firestore;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
        this.equalFields = new ArrayList<>();
        this.equalValues = new ArrayList<>();
        this.orderFields = new ArrayList<>();
        this.orderDirections = new ArrayList<>();
    }

    private Query(Query base) {
        this.firestore = base.firestore;
        this.path = base.path;
        this.equalFields = new ArrayList<>(base.equalFields);
        this.equalValues = new ArrayList<>(base.equalValues);
        this.orderFields = new ArrayList<>(base.orderFields);
        this.orderDirections = new ArrayList<>(base.orderDirections);
        this.startAfter = base.startAfter;
        this.limit = base.limit;
    }

    public Query whereEqualTo(String field, Object value) {
        Query query = new Query(this);
        query.equalFields.add(field);
        query.equalValues.add(value);
        return query;
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        Query query = new Query(this);
        query.orderFields.add(field);
        query.orderDirections.add(direction);
        return query;
    }

    /**
     * A negative limit means no limit here and 0 gives an empty result, while Firestore's limit
     * throws IllegalArgumentException for any value that is not positive.
     */
    public Query limit(long limit) {
        Query query = new Query(this);
        query.limit = limit;
        return query;
    }

    /**
     * A snapshot that lacks an orderBy field sorts here as if that field held null, while
     * Firestore rejects such a snapshot with IllegalArgumentException.
     */
    public Query startAfter(DocumentSnapshot snapshot) {
        Query query = new Query(this);
        query.startAfter = Objects.requireNonNull(snapshot, "Provided snapshot must not be null.");
        return query;
    }

    public Task<QuerySnapshot> get() {
        Map<String, FirebaseFirestore.StoredDocument> documents;
        try {
            documents = firestore.documents(path);
        } catch (IOException e) {
            return Tasks.forException(e);
        }

        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        for (Map.Entry<String, FirebaseFirestore.StoredDocument> entry : documents.entrySet()) {
            Map<String, Object> fields = entry.getValue().fields;
            if (matches(fields)) {
                matches.add(new QueryDocumentSnapshot(entry.getKey(), fields));
            }
        }
        matches.sort(this::compare);

        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (QueryDocumentSnapshot document : matches) {
            if (limit >= 0 && result.size() >= limit) {
                break;
            }
            if (startAfter == null || compare(document, startAfter) > 0) {
                result.add(document);
            }
        }
        return Tasks.forResult(new QuerySnapshot(result));
    }

    private boolean matches(Map<String, Object> fields) {
        for (int i = 0; i < equalFields.size(); i++) {
            String field = equalFields.get(i);
            // A field name is only a top-level map key here, so "a.b" matches a key with that
            // exact name, while Firestore reads dots as a path into nested maps.
            if (!fields.containsKey(field) || !sameValue(fields.get(field), equalValues.get(i))) {
                return false;
            }
        }
        for (String field : orderFields) {
            if (!fields.containsKey(field)) {
                return false;
            }
        }
        return true;
    }

    private int compare(DocumentSnapshot a, DocumentSnapshot b) {
        for (int i = 0; i < orderFields.size(); i++) {
            String field = orderFields.get(i);
            int order = compareValues(a.fields.get(field), b.fields.get(field));
            if (order != 0) {
                return orderDirections.get(i) == Direction.DESCENDING ? -order : order;
            }
        }
        int order = a.getId().compareTo(b.getId());
        boolean descending = !orderDirections.isEmpty()
                && orderDirections.get(orderDirections.size() - 1) == Direction.DESCENDING;
        return descending ? -order : order;
    }

    private static boolean sameValue(Object a, Object b) {
        if (a instanceof Map || b instanceof Map) {
            return Objects.equals(a, b);
        }
        return compareValues(a, b) == 0;
    }

    private static int typeRank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof String) return 3;
        if (value instanceof List) return 4;
        return 5;
    }

    private static int compareValues(Object a, Object b) {
        int rankA = typeRank(a);
        int rankB = typeRank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        switch (rankA) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (isWhole(a) && isWhole(b)) {
                    return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
                }
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((String) a).compareTo((String) b);
            case 4:
                List<?> listA = (List<?>) a;
                List<?> listB = (List<?>) b;
                for (int i = 0; i < Math.min(listA.size(), listB.size()); i++) {
                    int order = compareValues(listA.get(i), listB.get(i));
                    if (order != 0) {
                        return order;
                    }
                }
                return Integer.compare(listA.size(), listB.size());
            // Any two maps, or values of other types (which rank with maps), compare equal here,
            // so the document id decides; Firestore orders maps by their keys and values.
            default:
                return 0;
        }
    }

    private static boolean isWhole(Object number) {
        return number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
    }
}
