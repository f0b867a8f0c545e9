/*
 * Stand-in for Cloud Firestore's FirebaseFirestore (com.google.firebase:firebase-firestore is not
 * served here, and the real client talks to Google's servers). Only the members the app calls.
 *
 * The documents come from a JSON file named by the system property "firestore.data", read again
 * whenever the file changes. With the property unset there are no documents (every query answers
 * an empty snapshot); a named file that can't be read or parsed makes every get() fail, as a lost
 * connection would. Shape of the file (document ids are the keys; "__collections__", a name
 * Firestore reserves, holds a document's subcollections):
 *
 *   { "posts": { "p1": { "createdAt": 1700000000000, "postTitle": "..." } },
 *     "robo_course": { "c1": { "courseTitle": "...",
 *         "__collections__": { "chapters": { "ch1": { "chapterTitle": "..." } } } } } }
 *
 * Whole numbers become Long, other numbers Double, arrays ArrayList, objects maps.
 */
package com.google.firebase.firestore;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {

    static final String DATA_PROPERTY = "firestore.data";
    private static final String SUBCOLLECTIONS = "__collections__";

    private static FirebaseFirestore instance;

    private String loadedPath;
    private long loadedModified;
    private long loadedLength;
    private Map<String, Map<String, StoredDocument>> loaded;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        List<String> path = new ArrayList<>();
        path.add(collectionPath);
        return new CollectionReference(this, path);
    }

    /** One stored document: its fields and its subcollections (collection -> id -> document). */
    static final class StoredDocument {
        final Map<String, Object> fields;
        final Map<String, Map<String, StoredDocument>> subcollections;

        StoredDocument(Map<String, Object> fields, Map<String, Map<String, StoredDocument>> subcollections) {
            this.fields = fields;
            this.subcollections = subcollections;
        }
    }

    /**
     * The documents of the collection at path (collection, document, collection, ...), by id in
     * file order; empty when any step of the path is missing.
     */
    synchronized Map<String, StoredDocument> documents(List<String> path) throws IOException {
        Map<String, Map<String, StoredDocument>> collections = data();
        Map<String, StoredDocument> documents = Collections.emptyMap();
        for (int i = 0; i < path.size(); i += 2) {
            documents = collections.get(path.get(i));
            if (documents == null) {
                return Collections.emptyMap();
            }
            if (i + 1 < path.size()) {
                StoredDocument document = documents.get(path.get(i + 1));
                if (document == null) {
                    return Collections.emptyMap();
                }
                collections = document.subcollections;
            }
        }
        return documents;
    }

    private Map<String, Map<String, StoredDocument>> data() throws IOException {
        String path = System.getProperty(DATA_PROPERTY);
        if (path == null || path.isEmpty()) {
            return Collections.emptyMap();
        }
        File file = new File(path);
        if (!file.isFile()) {
            throw new FileNotFoundException(DATA_PROPERTY + ": no such file: " + path);
        }
        if (loaded == null || !path.equals(loadedPath)
                || file.lastModified() != loadedModified || file.length() != loadedLength) {
            long modified = file.lastModified();
            long length = file.length();
            try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
                JsonElement root = new JsonParser().parse(reader);
                loaded = readCollections(root.getAsJsonObject());
            } catch (JsonParseException | IllegalStateException e) {
                throw new IOException(DATA_PROPERTY + ": " + path + " is not a data file of the expected shape: " + e.getMessage(), e);
            }
            loadedPath = path;
            loadedModified = modified;
            loadedLength = length;
        }
        return loaded;
    }

    private static Map<String, Map<String, StoredDocument>> readCollections(JsonObject object) {
        Map<String, Map<String, StoredDocument>> collections = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> collection : object.entrySet()) {
            Map<String, StoredDocument> documents = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> document : collection.getValue().getAsJsonObject().entrySet()) {
                documents.put(document.getKey(), readDocument(document.getValue().getAsJsonObject()));
            }
            collections.put(collection.getKey(), documents);
        }
        return collections;
    }

    private static StoredDocument readDocument(JsonObject object) {
        Map<String, Object> fields = new LinkedHashMap<>();
        Map<String, Map<String, StoredDocument>> subcollections = Collections.emptyMap();
        for (Map.Entry<String, JsonElement> field : object.entrySet()) {
            if (field.getKey().equals(SUBCOLLECTIONS)) {
                subcollections = readCollections(field.getValue().getAsJsonObject());
            } else {
                fields.put(field.getKey(), readValue(field.getValue()));
            }
        }
        return new StoredDocument(Collections.unmodifiableMap(fields), subcollections);
    }

    private static Object readValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(readValue(item));
            }
            return Collections.unmodifiableList(list);
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), readValue(entry.getValue()));
            }
            return Collections.unmodifiableMap(map);
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException notWhole) {
                return primitive.getAsDouble();
            }
        }
        return primitive.getAsString();
    }
}
