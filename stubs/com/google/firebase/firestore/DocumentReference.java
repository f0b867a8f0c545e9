/*
 * Stand-in for Cloud Firestore's DocumentReference (the real client is not served here; see
 * FirebaseFirestore). Only the member the app calls: the way to a document's subcollection.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final List<String> path;

    DocumentReference(FirebaseFirestore firestore, List<String> path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        List<String> collectionPathSegments = new ArrayList<>(path);
        collectionPathSegments.add(collectionPath);
        return new CollectionReference(firestore, collectionPathSegments);
    }
}
