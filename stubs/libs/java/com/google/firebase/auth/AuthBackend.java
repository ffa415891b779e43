// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device. This helper is the stand-in's own: it sends the checks
// the real service makes on its server to the backend stand-in (POST <stub.backend.url>auth/...).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * POSTs JSON to {@code <stub.backend.url>auth/<route>} on a background thread. A 2xx answer
 * completes the task with the JSON object. An error answer {"error":{"code","message"}} fails it
 * with the exception the SDK would give: 409 a collision, 429 too many requests, 400/401/403
 * invalid credentials, anything else a FirebaseAuthException; a network failure is
 * ERROR_NETWORK_REQUEST_FAILED.
 */
final class AuthBackend {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "stub-firebase-auth");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs task continuations on the thread that completed the task, not on the main thread. */
    static final Executor DIRECT = Runnable::run;

    private AuthBackend() {
    }

    static String baseUrl() {
        String url = System.getProperty("stub.backend.url", "http://127.0.0.1:8765/");
        return url.endsWith("/") ? url : url + "/";
    }

    static Task<JSONObject> post(String route, JSONObject body) {
        TaskCompletionSource<JSONObject> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                source.setResult(postNow(route, body));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Runs {@code work} on the background thread; used for callbacks that are not tasks. */
    static void run(Runnable work) {
        EXECUTOR.execute(work);
    }

    static JSONObject postNow(String route, JSONObject body) throws FirebaseException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(baseUrl() + "auth/" + route).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 200 && status < 300 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : read(in);
            if (status >= 200 && status < 300) {
                return text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
            }
            String code = "ERROR_" + status;
            String message = "The request failed (" + status + ")";
            try {
                JSONObject error = new JSONObject(text).optJSONObject("error");
                if (error != null) {
                    code = error.optString("code", code);
                    message = error.optString("message", message);
                }
            } catch (Exception ignored) {
                // The body is not JSON: keep the generic code and message.
            }
            switch (status) {
                case 409:
                    throw new FirebaseAuthUserCollisionException(code, message);
                case 429:
                    throw new FirebaseTooManyRequestsException(message);
                case 400:
                case 401:
                case 403:
                    throw new FirebaseAuthInvalidCredentialsException(code, message);
                default:
                    throw new FirebaseAuthException(code, message);
            }
        } catch (FirebaseException e) {
            throw e;
        } catch (Exception e) {
            throw new FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED", "A network error has occurred: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }
}
