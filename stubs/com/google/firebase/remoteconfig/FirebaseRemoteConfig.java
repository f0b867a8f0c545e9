/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (the Remote Config SDK needs Google's
 * Gradle plugin, a Firebase project and its servers). Only the members the app calls.
 *
 * It keeps the defaults it is given. fetchAndActivate() reads the published values from a JSON
 * file named by the system property "remoteconfig.data", a flat object of key -> value, e.g.
 *   { "latest_app_version_free": 2 }
 * and makes them the active values; with the property unset nothing is published (only the
 * defaults count), and a named file that can't be read or parsed fails the fetch (the active values
 * stay). Within the minimum fetch interval a fetch reuses what the last one read, as the SDK
 * serves its cache. getLong answers the active value, else the default, else 0.
 * The state lives as long as the Application: a new Application (a fresh install, or the next
 * Robolectric test) starts with no defaults and nothing active. Task listeners run on the main
 * thread, as the SDK's do.
 */
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    static final String DATA_PROPERTY = "remoteconfig.data";

    private static FirebaseRemoteConfig instance;

    private final Application application;
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private long fetchedAtMillis;
    private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

    private FirebaseRemoteConfig(Application application) {
        this.application = application;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.application != application) {
            instance = new FirebaseRemoteConfig(application);
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalInSeconds = settings.minimumFetchIntervalInSeconds;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            if (entry.getValue() != null) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Answers true when the active values changed. */
    public synchronized Task<Boolean> fetchAndActivate() {
        long now = System.currentTimeMillis();
        if (fetched == null || now - fetchedAtMillis >= minimumFetchIntervalInSeconds * 1000) {
            try {
                fetched = readPublished();
            } catch (IOException e) {
                return Tasks.forException(e);
            }
            fetchedAtMillis = now;
        }
        boolean changed = !fetched.equals(active);
        active = new HashMap<>(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized long getLong(String key) {
        for (String value : new String[] {active.get(key), defaults.get(key)}) {
            if (value != null) {
                try {
                    return Long.parseLong(value.trim());
                } catch (NumberFormatException notALong) {
                    // fall through to the next source, as the SDK does
                }
            }
        }
        return 0L;
    }

    private static Map<String, String> readPublished() throws IOException {
        Map<String, String> values = new HashMap<>();
        String path = System.getProperty(DATA_PROPERTY);
        if (path == null || path.isEmpty()) {
            return values;
        }
        File file = new File(path);
        if (!file.isFile()) {
            throw new FileNotFoundException(DATA_PROPERTY + ": no such file: " + path);
        }
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(reader).getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive()) {
                    values.put(entry.getKey(), value.getAsString());
                } else if (!value.isJsonNull()) {
                    values.put(entry.getKey(), value.toString());
                }
            }
        } catch (JsonParseException | IllegalStateException e) {
            throw new IOException(DATA_PROPERTY + ": " + path + " is not a flat JSON object: " + e.getMessage(), e);
        }
        return values;
    }
}
