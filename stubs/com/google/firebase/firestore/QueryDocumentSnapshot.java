/*
 * Stand-in for Cloud Firestore's QueryDocumentSnapshot (the real client is not served here; see
 * FirebaseFirestore): a DocumentSnapshot that a query found, so it always exists.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String id, Map<String, Object> fields) {
        super(id, fields);
    }
}
