// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): its Kotlin entry
// points (firebase-config-ktx) are not served, and the real client needs the app's Firebase
// components wired by a merged manifest. No server answers here: a fetch activates nothing, so
// every key reads its in-app default, else the SDK's static default (0, "", false).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(defaultsMap);
        }
        return Tasks.forResult(null);
    }

    /** Nothing is fetched, so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        Object value;
        synchronized (defaults) {
            value = defaults.get(key);
        }
        return value == null ? "" : String.valueOf(value);
    }

    public long getLong(String key) {
        String value = getString(key);
        try {
            return value.isEmpty() ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
