// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which is not
// served here and talks to a Firebase server. Reads are GET and writes PUT of JSON at
// <stub.backend.url>rtdb/<path>.json on the backend stand-in; callbacks run on the main thread.
package com.google.firebase.database;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One location in the database. A value listener gets the value when it is added and again after
 * each write this process makes at, above or below its location (the server pushes nothing).
 */
public class DatabaseReference {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "stub-firebase-database");
        thread.setDaemon(true);
        return thread;
    });
    private static final List<Registration> LISTENERS = new CopyOnWriteArrayList<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    /**
     * The path is not checked here, so characters such as '.', '#', '$', '[' or ']' are simply
     * URL-encoded and sent, whereas Firebase's child() throws a DatabaseException for them.
     */
    public DatabaseReference child(String pathString) {
        String childPath = normalize(pathString);
        return new DatabaseReference(path.isEmpty() ? childPath : path + "/" + childPath);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        read(listener);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        LISTENERS.add(new Registration(path, listener));
        read(listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LISTENERS.removeIf(registration -> registration.listener == listener);
    }

    /** Writes each entry at its own child path, then reports once; null deletes a child. */
    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        Map<String, Object> copy = new HashMap<>(update);
        EXECUTOR.execute(() -> {
            DatabaseError error = null;
            try {
                // Each entry is sent as its own PUT, so a failure partway leaves the earlier
                // entries written, whereas Firebase applies a multi-path updateChildren
                // atomically, all entries or none.
                for (Map.Entry<String, Object> entry : copy.entrySet()) {
                    String childPath = child(entry.getKey()).path;
                    request("PUT", childPath, jsonText(entry.getValue()));
                }
            } catch (Exception e) {
                error = new DatabaseError(String.valueOf(e));
            }
            DatabaseError result = error;
            if (listener != null) {
                onMain(() -> listener.onComplete(result, this));
            }
            for (Registration registration : LISTENERS) {
                if (related(registration.path, path)) {
                    new DatabaseReference(registration.path).read(registration.listener);
                }
            }
        });
    }

    private void read(ValueEventListener listener) {
        EXECUTOR.execute(() -> {
            try {
                String text = request("GET", path, null);
                Object value = fromJson(text.trim().isEmpty() ? null : new JSONTokener(text).nextValue());
                DataSnapshot snapshot = new DataSnapshot(value);
                onMain(() -> listener.onDataChange(snapshot));
            } catch (Exception e) {
                // Any network or HTTP failure ends up here, whereas Firebase waits while offline
                // and cancels a listener only when the server refuses it, for example on denied
                // permission. Here the registration also stays in LISTENERS, so the same listener
                // can be called again after a later write.
                DatabaseError error = new DatabaseError(String.valueOf(e));
                onMain(() -> listener.onCancelled(error));
            }
        });
    }

    private static void onMain(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    static String normalize(String path) {
        String result = path == null ? "" : path.trim();
        while (result.startsWith("/")) {
            result = result.substring(1);
        }
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    private static String request(String method, String path, String body) throws IOException {
        String base = System.getProperty("stub.backend.url", "http://127.0.0.1:8765/");
        StringBuilder url = new StringBuilder(base.endsWith("/") ? base : base + "/").append("rtdb");
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                url.append('/').append(Uri.encode(segment));
            }
        }
        url.append(".json");
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new IOException(method + " " + url + " answered " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }

    /** JSON from the server to the types the SDK gives (whole numbers as Long). */
    private static Object fromJson(Object json) {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = fromJson(object.opt(key));
                if (value != null) {
                    map.put(key, value);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.opt(i)));
            }
            return list.isEmpty() ? null : list;
        }
        if (json instanceof Integer || json instanceof Short || json instanceof Byte) {
            return ((Number) json).longValue();
        }
        if (json instanceof Double && ((Double) json) == Math.rint((Double) json) && !((Double) json).isInfinite()
                && Math.abs((Double) json) < 9.0E15) {
            return ((Double) json).longValue();
        }
        return json;
    }

    /** Values the app writes (maps, lists, strings, numbers, booleans) to JSON text values. */
    private static Object toJson(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                try {
                    object.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
                } catch (org.json.JSONException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            return object;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJson(item));
            }
            return array;
        }
        return value;
    }

    private static String jsonText(Object value) {
        Object json = toJson(value);
        return json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
    }

    private static final class Registration {
        final String path;
        final ValueEventListener listener;

        Registration(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
