// Stand-in backend server (stubs/server): one HTTP server on this machine that the app talks to
// instead of its backend, because the real backend and its services do not exist here. GraphQL on
// /graphql and /graphql2, plus the REST routes in Rest; state in Store, seeded from seed.json.
// Start: java stubserver.BackendServer [port]   (or BackendServer.start(port) in a test; 0 = any free port)
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private final HttpServer http;
    private final Store store;
    private final Gql gql;
    private final Rest rest;
    private final ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });

    private BackendServer(HttpServer http, String seed) {
        this.http = http;
        this.store = new Store(seed, baseUrl(http));
        this.gql = new Gql(store);
        this.rest = new Rest(store);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    private static String baseUrl(HttpServer http) {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) with the seed from the class path. */
    public static BackendServer start(int port) {
        return start(port, null);
    }

    /** As start(port), with the seed read from seedFile when it is not null. */
    public static BackendServer start(int port, Path seedFile) {
        try {
            String seed;
            if (seedFile != null) seed = Files.readString(seedFile);
            else try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
                if (in == null) throw new IllegalStateException("seed.json is not on the class path");
                seed = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer server = new BackendServer(http, seed);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>": what the app's base_url and URL settings point at (with the paths in README). */
    public String baseUrl() {
        return baseUrl(http);
    }

    private void handle(HttpExchange ex) throws IOException {
        Rest.Reply reply;
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            Map<String, String> query = Rest.query(ex.getRequestURI().getRawQuery());
            if (path.equals("/graphql") || path.equals("/graphql2")) {
                if ("GET".equals(method)) body = Json.write(Map.of("query", query.getOrDefault("query", ""),
                        "variables", Json.parse(query.getOrDefault("variables", "{}")), "operationName", query.getOrDefault("operationName", "")));
                // No API key or Authorization header is checked on either GraphQL path. AWS
                // AppSync, whose AWSJSON and AWSTimestamp scalars Gql serves, turns away a request
                // without valid credentials with an unauthorized error.
                reply = Rest.Reply.json(200, gql.execute(path.equals("/graphql") ? gql.main : gql.payments, body));
            } else {
                reply = rest.route(method, path, query, headers, body);
                if (reply == null) reply = Rest.Reply.error(404, "No route " + method + " " + path);
            }
        } catch (Store.Fail f) {
            reply = Rest.Reply.error(404, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Rest.Reply.error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        boolean empty = reply.status() == 204 || reply.body().length == 0;
        ex.sendResponseHeaders(reply.status(), empty ? -1 : reply.body().length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
        ex.close();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        BackendServer server = start(port, args.length > 1 ? Path.of(args[1]) : null);
        System.out.println("Backend stand-in listening on " + server.baseUrl() + " (GraphQL: /graphql, /graphql2)");
        for (String route : List.of("/assets/gtfs/<propertyId>.zip", "/assets/config/<file>.json", "/assets/audio/...", "/assets/docs/<propertyId>.pdf",
                "/assets_tracking/prod/<propertyId>.json", "/gtfsrt/<propertyId>/<feed>.json", "/maps/api/directions/json", "/oauth/v2/token",
                "/uber/v1/guests/...", "/rtdb/<path>.json", "/auth/<route>", "/mailbox/<address>", "/admin/<propertyId>/loginRequired|maintenance",
                "/sdk/ (web store page), POST /sdk/api/stored-payments", "POST /branch/v1/url|install|open (Branch links)"))
            System.out.println("  " + route);
    }
}
