/*
 * Stand-in for Cloud Firestore's CollectionReference (the real client is not served here; see
 * FirebaseFirestore). Only the members the app calls: a collection is a Query on all its documents.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, List<String> path) {
        super(firestore, path);
    }

    public DocumentReference document(String documentPath) {
        List<String> documentPathSegments = new ArrayList<>(path);
        documentPathSegments.add(documentPath);
        return new DocumentReference(firestore, documentPathSegments);
    }
}
