// Stand-in backend server (stubs/server): the REST routes the app reaches besides GraphQL (assets:
// GTFS zip, default config, audio tours, PDF, images; fleet and GTFS-realtime feeds; Google and
// Mapbox Directions; Uber guest rides and sandbox; Realtime Database JSON; sign-in for the Firebase Auth
// stand-in; Branch links in BranchLinks; the web pages the seed's cities link), because those services do not exist here. Every answer is built from Store's state.
package stubserver;

import static stubserver.Json.bool;
import static stubserver.Json.dbl;
import static stubserver.Json.find;
import static stubserver.Json.list;
import static stubserver.Json.map;
import static stubserver.Json.maps;
import static stubserver.Json.num;
import static stubserver.Json.obj;
import static stubserver.Json.str;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class Rest {
    /** One HTTP answer. */
    record Reply(int status, String type, byte[] body) {
        static Reply json(int status, Object o) {
            return new Reply(status, "application/json; charset=utf-8", Json.write(o).getBytes(StandardCharsets.UTF_8));
        }

        static Reply error(int status, String message) {
            return json(status, obj("error", obj("code", (long) status, "message", message)));
        }
    }

    private final Store s;
    private final BranchLinks branch;
    private final Map<String, Map<String, Object>> uberTokens = new HashMap<>(), fares = new HashMap<>(), trips = new LinkedHashMap<>(), runs = new HashMap<>();

    Rest(Store store) {
        this.s = store;
        this.branch = new BranchLinks(store);
    }

    static Map<String, String> query(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null) return m;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Dispatches a request by method and path; null when no route matches. */
    Reply route(String method, String path, Map<String, String> q, Map<String, String> headers, String body) throws IOException {
        String[] p = path.replaceAll("^/+", "").split("/");
        if (path.startsWith("/rtdb")) return rtdb(method, path.substring(5), body);
        if (path.startsWith("/auth/") && "POST".equals(method)) return auth(p[1], body);
        if (path.matches("/admin/[^/]+/(loginRequired|maintenance)") && "PUT".equals(method)) return setting(p[1], p[2], body);
        if (path.matches("/admin/[^/]+/settings/[^/]+") && ("PUT".equals(method) || "DELETE".equals(method))) return configSetting(p[1], p[3], "PUT".equals(method) ? body : null);
        if (path.startsWith("/branch/")) return branch.route(method, path.substring("/branch/".length()), body);
        if (path.startsWith("/mailbox/")) return Reply.json(200, s.mailbox.getOrDefault(p[1].toLowerCase(), List.of()));
        if (path.equals("/oauth/v2/token")) return uberToken(query(body));
        if (path.startsWith("/uber/v1/guests/")) return uber(method, path.substring("/uber/v1/guests/".length()), headers, body);
        if (path.equals("/maps/api/directions/json")) return directions(q);
        if (path.startsWith("/mapbox/directions/v5/") && p.length == 6) return mapboxDirections(p[4], URLDecoder.decode(p[5], StandardCharsets.UTF_8).replace(".json", ""), q);
        if (path.equals("/sdk/api/stored-payments") && "POST".equals(method)) return addStoredPayment(body);
        if (!"GET".equals(method)) return null;
        if (path.startsWith("/assets_tracking/prod/") && path.endsWith(".json")) return Reply.json(200, fleet(p[2].replace(".json", "")));
        if (path.startsWith("/gtfsrt/") && p.length == 3) return realtime(p[1], p[2].replace(".json", ""));
        if (path.startsWith("/assets/gtfs/") && path.endsWith(".zip")) return zip(gtfs(s.property(p[2].replace(".zip", ""))));
        if (path.startsWith("/assets/config/")) return config(path.substring("/assets/".length()));
        if (path.startsWith("/assets/audio/")) return audio(p);
        if (path.startsWith("/assets/docs/") && path.endsWith(".pdf")) return new Reply(200, "application/pdf", pdf(p[2].replace(".pdf", "")));
        if (path.startsWith("/assets/images/") || path.startsWith("/images/")) return new Reply(200, "image/png", png(path));
        if (path.equals("/sdk") || path.startsWith("/sdk/")) return webstore(path);
        return page(path);
    }

    // ------------------------------------------------------------------ sign-in (for the Firebase Auth stand-in)

    /** The email a Google/Facebook credential names: the "email" claim of its (JWT-shaped) ID token, or the token itself when it is an address. */
    static String credentialEmail(Map<String, Object> r) {
        String token = str(r.getOrDefault("idToken", r.get("accessToken")));
        if (token == null) return str(r.get("email"));
        String[] parts = token.split("\\.");
        if (parts.length >= 2) try {
            Map<String, Object> claims = map(Json.parse(new String(java.util.Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)));
            if (claims != null && claims.get("email") != null) return str(claims.get("email"));
        } catch (RuntimeException ignored) {
            // not a JWT
        }
        return token.contains("@") ? token : str(r.get("email"));
    }

    /**
     * admin/<propertyId>/<setting> (the operator's console, body true or false): loginRequired,
     * whether the property's app asks users to sign in; maintenance, the property's backend is
     * down for maintenance (its calls fail).
     */
    private Reply setting(String pid, String setting, String body) {
        boolean on = Boolean.parseBoolean(body.trim());
        synchronized (s) {
            Map<String, Object> property = find(s.properties, "propertyId", pid);
            if (property == null) return Reply.error(404, "Unknown property: " + pid);
            if (setting.equals("maintenance")) property.put("maintenance", on);
            else map(map(property.get("appBuilder")).get("app")).put("isLoginRequired", String.valueOf(on));
            return Reply.json(200, obj("propertyId", pid, setting, on));
        }
    }

    /** admin/<propertyId>/settings/<id>: the operator sets (PUT, the body is the value) or removes (DELETE) one setting of the property's config. */
    private Reply configSetting(String pid, String id, String value) {
        synchronized (s) {
            List<Object> settings = list(map(s.property(pid).get("config")).get("settings"));
            settings.removeIf(x -> id.equals(str(map(x).get("id"))));
            if (value != null) settings.add(obj("id", id, "value", value));
            return Reply.json(200, obj("propertyId", pid, "id", id, "value", value));
        }
    }

    /** auth/<route>: answers with the user record {uid, email, displayName, phoneNumber, providers, idToken, claims}. */
    private Reply auth(String route, String body) {
        Map<String, Object> r = map(Json.parse(body));
        if (r == null) r = new LinkedHashMap<>();
        try {
            synchronized (s) {
                switch (route) {
                    case "signInWithCustomToken":
                        return user(s.redeemCustomToken(str(r.get("token"))));
                    case "signInWithEmailLink": {
                        String link = str(r.get("link"));
                        Map<String, String> q = query(link == null || !link.contains("?") ? null : link.substring(link.indexOf('?') + 1));
                        if (q.get("oobCode") == null && q.get("link") != null) q = query(q.get("link").substring(q.get("link").indexOf('?') + 1));
                        return user(s.signInWithEmailLink(str(r.get("email")), q.get("oobCode")));
                    }
                    case "sendVerificationCode": {
                        String phone = str(r.get("phoneNumber"));
                        if (phone == null || !phone.matches("\\+?[0-9 ()-]{7,}")) return Reply.json(400, obj("error", obj("code", "ERROR_INVALID_PHONE_NUMBER", "message", "Invalid phone number")));
                        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
                        String id = s.secret(16);
                        s.loginCodes.put("phone:" + id, obj("phone", phone, "code", code, "exp", s.now() + 600));
                        s.mail(phone, "Your verification code", code, obj("otp", code));
                        return Reply.json(200, obj("verificationId", id));
                    }
                    case "signInWithCredential":
                        return user(s.signIn(credentialCustomer(r, null), null));
                    case "linkWithCredential": {
                        Map<String, Object> c = s.customer(str(r.get("idToken")));
                        Map<String, Object> other = credentialCustomer(r, c);
                        if (other != c) return Reply.json(409, obj("error", obj("code", "ERROR_CREDENTIAL_ALREADY_IN_USE", "message", "The credential belongs to another account")));
                        return user(s.signIn(c, deviceOf(r)));
                    }
                    case "unlink": {
                        Map<String, Object> c = s.customer(str(r.get("idToken")));
                        list(c.computeIfAbsent("providers", k -> new ArrayList<>())).remove(r.get("provider"));
                        if ("phone".equals(r.get("provider"))) c.put("phoneNumber", null);
                        return user(s.signIn(c, deviceOf(r)));
                    }
                    case "update": {
                        Map<String, Object> c = s.customer(str(r.get("idToken")));
                        String email = str(r.get("email"));
                        if (email != null && !email.equalsIgnoreCase(str(c.get("email")))) {
                            if (s.customerByEmail(email) != null) return Reply.json(409, obj("error", obj("code", "ERROR_EMAIL_ALREADY_IN_USE", "message", "Email already in use")));
                            c.put("email", email);
                        }
                        if (r.containsKey("displayName") && r.get("displayName") != null) {
                            String[] n = str(r.get("displayName")).trim().split("\\s+", 2);
                            c.put("firstName", n[0]);
                            c.put("lastName", n.length > 1 ? n[1] : "");
                        }
                        return user(s.signIn(c, deviceOf(r)));
                    }
                    case "lookup": {
                        // A fresh ID token with the same claims, as getIdToken(true) gets one.
                        return user(s.signIn(s.customer(str(r.get("idToken"))), deviceOf(r)));
                    }
                    default:
                        return Reply.error(404, "Unknown auth route " + route);
                }
            }
        } catch (Store.Fail f) {
            return Reply.json(f.getMessage().startsWith("Unauthorized") ? 401 : 400, obj("error", obj("code", "ERROR_INVALID_CREDENTIAL", "message", f.getMessage())));
        }
    }

    private String deviceOf(Map<String, Object> r) {
        Map<String, Object> sess = s.session(str(r.get("idToken")));
        return sess == null ? null : str(sess.get("deviceId"));
    }

    /** The account a provider credential signs in to (created on first use); phone codes are checked here. */
    private Map<String, Object> credentialCustomer(Map<String, Object> r, Map<String, Object> linking) {
        String provider = str(r.get("provider"));
        Map<String, Object> c;
        if ("phone".equals(provider)) {
            Map<String, Object> sent = s.loginCodes.get("phone:" + r.get("verificationId"));
            if (sent == null || !str(sent.get("code")).equals(str(r.get("smsCode"))) || num(sent.get("exp"), 0) < s.now())
                throw new Store.Fail("The verification code is invalid or expired");
            s.loginCodes.remove("phone:" + r.get("verificationId"));
            c = null;
            for (Map<String, Object> x : s.customers) if (str(sent.get("phone")).equals(str(x.get("phoneNumber"))) && !bool(x.get("deleted"))) c = x;
            if (c == null) {
                c = linking != null ? linking : s.newCustomer(null, "", "");
                c.put("phoneNumber", sent.get("phone"));
            }
        } else if ("google.com".equals(provider) || "facebook.com".equals(provider)) {
            String email = credentialEmail(r);
            if (email == null || !email.contains("@")) throw new Store.Fail("The credential names no email");
            c = s.customerByEmail(email);
            if (c == null) c = linking != null && linking.get("email") == null ? linking : s.newCustomer(email, "", "");
            if (c.get("email") == null) c.put("email", email);
        } else throw new Store.Fail("Unsupported provider " + provider);
        List<Object> providers = list(c.computeIfAbsent("providers", k -> new ArrayList<>()));
        if (!providers.contains(provider)) providers.add(provider);
        return c;
    }

    private Reply user(Map<String, Object> signIn) {
        Map<String, Object> c = s.customerById(str(signIn.get("localId")));
        String name = (str(c.getOrDefault("firstName", "")) + " " + str(c.getOrDefault("lastName", ""))).trim();
        return Reply.json(200, obj("uid", c.get("id"), "email", c.get("email"), "displayName", name.isEmpty() ? null : name, "phoneNumber", c.get("phoneNumber"),
                "providers", c.getOrDefault("providers", List.of()), "idToken", signIn.get("idToken"), "claims", signIn.get("claims")));
    }

    // ------------------------------------------------------------------ Realtime Database

    private Reply rtdb(String method, String path, String body) {
        List<String> keys = new ArrayList<>();
        for (String k : path.replaceAll("\\.json$", "").split("/")) if (!k.isEmpty()) keys.add(URLDecoder.decode(k, StandardCharsets.UTF_8));
        synchronized (s) {
            Object node = s.rtdb;
            Map<String, Object> parent = null;
            for (String k : keys) {
                parent = map(node);
                node = parent == null ? null : parent.get(k);
            }
            if ("GET".equals(method)) return Reply.json(200, node);
            // Writes: make the parents exist, then change the last key.
            Map<String, Object> m = s.rtdb;
            for (int i = 0; i < keys.size() - 1; i++) {
                if (!(m.get(keys.get(i)) instanceof Map)) m.put(keys.get(i), new LinkedHashMap<String, Object>());
                m = map(m.get(keys.get(i)));
            }
            String last = keys.isEmpty() ? null : keys.get(keys.size() - 1);
            Object value = Json.parse(body);
            switch (method) {
                case "PUT":
                    if (last == null) return Reply.error(400, "Cannot replace the root");
                    if (value == null) m.remove(last); else m.put(last, value);
                    return Reply.json(200, value);
                case "DELETE":
                    if (last != null) m.remove(last);
                    return Reply.json(200, null);
                default:
                    return Reply.error(405, "Method not allowed");
            }
        }
    }

    // ------------------------------------------------------------------ assets

    private Reply config(String file) {
        for (Map<String, Object> p : s.properties) {
            Map<String, Object> app = map(map(p.get("appBuilder")).get("app"));
            if (file.equals(str(app.get("remoteConfigDefault")))) return Reply.json(200, p.get("defaultConfig"));
        }
        return Reply.error(404, "No config " + file);
    }

    private Reply audio(String[] p) throws IOException {
        // /assets/audio/<pid>.json (tour locations) or /assets/audio/<pid>/<routeId>.zip (a route's chapters and sounds)
        if (p.length == 3 && p[2].endsWith(".json")) return Reply.json(200, s.property(p[2].replace(".json", "")).get("audioTourLocations"));
        if (p.length == 4 && p[3].endsWith(".zip")) {
            Map<String, Object> prop = s.property(p[2]);
            Map<String, Object> tours = map(prop.get("audioTours"));
            Object route = tours == null ? null : tours.get(p[3].replace(".zip", ""));
            if (route == null) return Reply.error(404, "No audio tour " + p[3]);
            Map<String, byte[]> files = new LinkedHashMap<>();
            files.put("audiotours.json", Json.write(route).getBytes(StandardCharsets.UTF_8));
            for (Map<String, Object> t : maps(route))
                for (Map<String, Object> ch : maps(t.get("chapters"))) files.put(p[2] + "_" + str(ch.get("file")) + "." + str(ch.get("ext")), wav(1 + num(ch.get("order"), 0)));
            return zip(files);
        }
        return Reply.error(404, "No audio asset");
    }

    /** The web wallet page's "add card" call ({token, propertyId, card: {last4, brand}}): saves the card for the token's customer. */
    private Reply addStoredPayment(String body) {
        Map<String, Object> r = map(Json.parse(body));
        try {
            synchronized (s) {
                Map<String, Object> card = s.addCard(s.customer(str(r.get("token"))), str(r.get("propertyId")), Json.write(obj("card", r.get("card"))));
                return card == null ? Reply.json(400, obj("error", "The payload names no card")) : Reply.json(200, card);
            }
        } catch (Store.Fail f) {
            return Reply.json(401, obj("error", f.getMessage()));
        }
    }

    /** The web store page the app opens in a WebView (Env sdk URL): the bookable tours of the seed. */
    private Reply webstore(String path) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Web store</title></head><body><h1>")
                .append(path.contains("my-account") ? "My account" : "Book a trip").append("</h1><ul>");
        for (Map<String, Object> t : s.tours) html.append("<li>").append(s.tourName(t)).append("</li>");
        html.append("</ul></body></html>");
        return new Reply(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A page link a property's cities name (contact, FAQ, privacy, terms, shop, social networks): a plain page naming it; null for any other path. */
    private Reply page(String path) {
        for (Map<String, Object> property : s.properties)
            for (Map<String, Object> city : maps(map(property.get("appBuilder")).get("cities")))
                for (Object entry : city.values())
                    for (Object link : entry instanceof List ? list(entry) : List.of(entry))
                        if (map(link) != null && (s.base + path).equals(str(map(link).get("url")))) {
                            String name = str(map(link).get("name"));
                            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>";
                            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                        }
        return null;
    }

    private static Reply zip(Map<String, byte[]> files) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> f : files.entrySet()) {
                z.putNextEntry(new ZipEntry(f.getKey()));
                z.write(f.getValue());
                z.closeEntry();
            }
        }
        return new Reply(200, "application/zip", out.toByteArray());
    }

    /** A short silent PCM WAV (8 kHz mono), one second per unit. */
    static byte[] wav(long seconds) {
        int n = (int) (8000 * seconds);
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) 128);
        return b.array();
    }

    /** A small PNG tinted from the path, for logos and pictures the seed names. */
    static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(0x0A6ED1 ^ (path.hashCode() & 0x3F3F3F));
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, (x + y) % 16 < 8 ? c.getRGB() : c.brighter().getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The timetable of a property as a one-page PDF (text drawn from the seed schedules). */
    byte[] pdf(String pid) {
        s.property(pid);
        List<String> lines = new ArrayList<>();
        lines.add("Timetable - " + str(map(s.property(pid).get("config")).get("name")));
        for (Map<String, Object> sc : s.schedules) {
            Map<String, Object> t = s.tour(sc.get("bookingTypeId"));
            if (t == null || !pid.equals(t.get("propertyId"))) continue;
            Map<String, Object> from = s.stop(sc.get("fromStopId")), to = s.stop(sc.get("toStopId"));
            lines.add(sc.get("startTime") + "  " + (from == null ? "" : from.get("name")) + " -> " + (to == null ? "" : to.get("name")) + "  arr " + sc.get("endTime"));
        }
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL\n");
        for (String l : lines) text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ------------------------------------------------------------------ GTFS

    private static String csv(List<String> header, List<List<Object>> rows) {
        StringBuilder b = new StringBuilder(String.join(",", header)).append('\n');
        for (List<Object> r : rows) {
            List<String> cells = new ArrayList<>();
            for (Object c : r) {
                String v = c == null ? "" : str(c);
                cells.add(v.contains(",") || v.contains("\"") ? "\"" + v.replace("\"", "\"\"") + "\"" : v);
            }
            b.append(String.join(",", cells)).append('\n');
        }
        return b.toString();
    }

    private static String gtfsTime(String hhmm) {
        return LocalTime.parse(hhmm).format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }

    /** The static GTFS feed of a property, built from its stops, tours (routes) and schedules (trips). */
    Map<String, byte[]> gtfs(Map<String, Object> prop) {
        String pid = str(prop.get("propertyId"));
        Map<String, Object> ag = map(prop.get("agency"));
        DateTimeFormatter basic = DateTimeFormatter.BASIC_ISO_DATE;
        LocalDate start = s.today().minusDays(30), end = s.today().plusDays(num(map(s.seed.get("calendar")).get("daysAhead"), 90));
        List<List<Object>> stops = new ArrayList<>(), routes = new ArrayList<>(), trips = new ArrayList<>(), times = new ArrayList<>(),
                cal = new ArrayList<>(), dates = new ArrayList<>(), shapes = new ArrayList<>();
        for (Map<String, Object> st : s.stops)
            if (pid.equals(st.get("propertyId"))) stops.add(List.of(st.get("id"), str(st.getOrDefault("stopNumber", "")), st.get("name"), st.get("lat"), st.get("long")));
        Map<String, Integer> services = new TreeMap<>();
        Map<String, Integer> shapeIds = new LinkedHashMap<>();
        for (Map<String, Object> t : s.tours) {
            Map<String, Object> r = map(t.get("route"));
            if (!pid.equals(t.get("propertyId")) || r == null) continue;
            routes.add(List.of(t.get("bookingTypeId"), ag.get("id"), str(r.get("shortName")), s.tourName(t), r.getOrDefault("type", 4L),
                    str(r.get("color")), str(r.getOrDefault("textColor", "FFFFFF"))));
            for (Map<String, Object> sc : s.schedules) {
                if (!str(sc.get("bookingTypeId")).equals(str(t.get("bookingTypeId")))) continue;
                String days = str(sc.getOrDefault("weekdays", "1111111"));
                int service = services.computeIfAbsent(days, d -> services.size() + 1);
                List<Object> path = new ArrayList<>();
                path.add(sc.get("fromStopId"));
                path.addAll(list(sc.get("via")));
                path.add(sc.get("toStopId"));
                int shape = shapeIds.computeIfAbsent(path.toString(), k -> shapeIds.size() + 1);
                Map<String, Object> to = s.stop(sc.get("toStopId"));
                trips.add(List.of(t.get("bookingTypeId"), service, sc.get("timedTicketTypeId"), to == null ? "" : to.get("name"), sc.getOrDefault("direction", 0L), shape));
                LocalTime dep = LocalTime.parse(str(sc.get("startTime"))), arr = LocalTime.parse(str(sc.get("endTime")));
                long legs = path.size() - 1, span = java.time.Duration.between(dep, arr).toMinutes();
                for (int i = 0; i < path.size(); i++) {
                    String at = gtfsTime(dep.plusMinutes(span * i / legs).toString());
                    times.add(List.of(sc.get("timedTicketTypeId"), at, at, path.get(i), (long) (i + 1), "", 0L, 0L, 1L));
                }
            }
        }
        for (Map.Entry<String, Integer> e : services.entrySet()) {
            List<Object> row = new ArrayList<>(List.of(e.getValue()));
            for (char c : e.getKey().toCharArray()) row.add(c == '1' ? 1L : 0L);
            row.add(start.format(basic));
            row.add(end.format(basic));
            cal.add(row);
            for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1))
                for (Object closed : list(map(s.seed.get("calendar")).get("closed"))) {
                    String c = str(closed);
                    if (c.length() == 5 ? d.format(DateTimeFormatter.ofPattern("MM-dd")).equals(c) : d.toString().equals(c))
                        dates.add(List.of(e.getValue(), d.format(basic), 2L));
                }
        }
        for (Map.Entry<String, Integer> e : shapeIds.entrySet()) {
            String[] ids = e.getKey().replaceAll("[\\[\\] ]", "").split(",");
            int seq = 1;
            for (int i = 0; i + 1 < ids.length; i++) {
                Map<String, Object> a = s.stop(ids[i]), b = s.stop(ids[i + 1]);
                for (int k = 0; k < 4 || (i + 2 == ids.length && k == 4); k++) {
                    double f = k / 4.0;
                    shapes.add(List.of(e.getValue(), lerp(a.get("lat"), b.get("lat"), f), lerp(a.get("long"), b.get("long"), f), (long) seq++));
                }
            }
        }
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("agency.txt", csv(List.of("agency_id", "agency_name", "agency_url", "agency_timezone", "agency_lang", "agency_phone"),
                List.of(List.of(ag.get("id"), ag.get("name"), ag.get("url"), s.zone.getId(), str(ag.getOrDefault("lang", "en")), str(ag.getOrDefault("phone", ""))))).getBytes(StandardCharsets.UTF_8));
        files.put("stops.txt", csv(List.of("stop_id", "stop_code", "stop_name", "stop_lat", "stop_lon"), stops).getBytes(StandardCharsets.UTF_8));
        files.put("routes.txt", csv(List.of("route_id", "agency_id", "route_short_name", "route_long_name", "route_type", "route_color", "route_text_color"), routes).getBytes(StandardCharsets.UTF_8));
        files.put("trips.txt", csv(List.of("route_id", "service_id", "trip_id", "trip_headsign", "direction_id", "shape_id"), trips).getBytes(StandardCharsets.UTF_8));
        files.put("stop_times.txt", csv(List.of("trip_id", "arrival_time", "departure_time", "stop_id", "stop_sequence", "stop_headsign", "pickup_type", "drop_off_type", "timepoint"), times).getBytes(StandardCharsets.UTF_8));
        files.put("calendar.txt", csv(List.of("service_id", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday", "start_date", "end_date"), cal).getBytes(StandardCharsets.UTF_8));
        files.put("calendar_dates.txt", csv(List.of("service_id", "date", "exception_type"), dates).getBytes(StandardCharsets.UTF_8));
        files.put("shapes.txt", csv(List.of("shape_id", "shape_pt_lat", "shape_pt_lon", "shape_pt_sequence"), shapes).getBytes(StandardCharsets.UTF_8));
        return files;
    }

    static double lerp(Object a, Object b, double f) {
        return Math.round((dbl(a, 0) + (dbl(b, 0) - dbl(a, 0)) * f) * 1e6) / 1e6;
    }

    // ------------------------------------------------------------------ fleet and GTFS-realtime

    /** Where each vessel of the fleet is now: along the trip it sails, or docked at its route's first stop. */
    List<Map<String, Object>> positions(String pid) {
        List<Map<String, Object>> out = new ArrayList<>();
        LocalTime now = LocalTime.now(s.zone);
        for (Map<String, Object> v : maps(s.property(pid).get("fleet"))) {
            Map<String, Object> at = null, trip = null;
            double f = 0;
            for (Map<String, Object> sc : s.schedules) {
                if (!str(sc.get("bookingTypeId")).equals(str(v.get("routeId"))) || !s.runsOn(sc, s.today())) continue;
                LocalTime a = LocalTime.parse(str(sc.get("startTime"))), b = LocalTime.parse(str(sc.get("endTime")));
                if (at == null) at = sc;
                if (!now.isBefore(a) && now.isBefore(b)) {
                    trip = sc;
                    f = (double) java.time.Duration.between(a, now).toSeconds() / java.time.Duration.between(a, b).toSeconds();
                }
            }
            Map<String, Object> sc = trip != null ? trip : at;
            Map<String, Object> from = sc == null ? null : s.stop(sc.get("fromStopId")), to = sc == null ? null : s.stop(sc.get("toStopId"));
            double lat = from == null ? dbl(v.get("lat"), 0) : lerp(from.get("lat"), to.get("lat"), f);
            double lon = from == null ? dbl(v.get("long"), 0) : lerp(from.get("long"), to.get("long"), f);
            out.add(obj("vessel", v, "lat", lat, "long", lon, "trip", trip, "status", trip == null ? "docked" : "underway"));
        }
        return out;
    }

    private Map<String, Object> fleet(String pid) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> p : positions(pid)) {
            Map<String, Object> v = map(p.get("vessel"));
            out.put(str(v.get("vesselId")), obj("assetId", v.get("assetId"), "assetName", v.get("name"), "assetColor", v.get("color"), "lat", p.get("lat"),
                    "long", p.get("long"), "routeId", str(v.get("routeId")), "status", "active", "type", v.getOrDefault("type", "ferry"),
                    "userId", v.get("captainId"), "userName", v.get("captainName"), "vesselId", v.get("vesselId")));
        }
        return out;
    }

    /** A GTFS-realtime feed as JSON with enums as their numbers and 64-bit values as {low, high, unsigned}. */
    private Reply realtime(String pid, String feed) {
        long now = s.now();
        List<Object> entities = new ArrayList<>();
        switch (feed) {
            case "vehicle_positions":
                for (Map<String, Object> p : positions(pid)) {
                    Map<String, Object> v = map(p.get("vessel")), trip = map(p.get("trip"));
                    entities.add(obj("id", v.get("vesselId"), "vehicle", obj("trip", trip == null ? null : obj("trip_id", str(trip.get("timedTicketTypeId")),
                                    "route_id", str(trip.get("bookingTypeId"))),
                            "vehicle", obj("id", v.get("vesselId"), "label", v.get("name"), "license_plate", v.get("assetId")),
                            "position", obj("latitude", p.get("lat"), "longitude", p.get("long")), "current_status", "underway".equals(p.get("status")) ? 2L : 1L,
                            "stop_id", trip == null ? null : str(trip.get("toStopId")), "timestamp", pbLong(now, true))));
                }
                break;
            case "trip_updates":
                for (Map<String, Object> sc : s.schedules) {
                    Map<String, Object> t = s.tour(sc.get("bookingTypeId"));
                    if (t == null || t.get("route") == null || !pid.equals(t.get("propertyId")) || !s.runsOn(sc, s.today())) continue;
                    long delay = num(sc.get("delaySeconds"), 0);
                    // the last stop's sequence in stop_times.txt: origin 1, each via stop, then the destination
                    long last = list(sc.get("via")).size() + 2L;
                    entities.add(obj("id", "tu-" + sc.get("timedTicketTypeId"), "trip_update", obj("trip", obj("trip_id", str(sc.get("timedTicketTypeId")),
                                    "route_id", str(sc.get("bookingTypeId")), "start_date", s.today().format(DateTimeFormatter.BASIC_ISO_DATE)),
                            "stop_time_update", List.of(
                                    obj("stop_sequence", 1L, "stop_id", str(sc.get("fromStopId")), "departure", obj("time", pbLong(s.epoch(s.today(), str(sc.get("startTime"))) + delay, false), "delay", delay)),
                                    obj("stop_sequence", last, "stop_id", str(sc.get("toStopId")), "arrival", obj("time", pbLong(s.epoch(s.today(), str(sc.get("endTime"))) + delay, false), "delay", delay))),
                            "timestamp", pbLong(now, true))));
                }
                break;
            case "alerts":
                for (Map<String, Object> a : maps(s.property(pid).get("alerts")))
                    entities.add(obj("id", a.get("id"), "alert", obj("active_period", List.of(obj("start", pbLong(now - 3600, true), "end", pbLong(now + 86400, true))),
                            "informed_entity", a.get("informedEntity"), "cause", a.getOrDefault("cause", 2L), "effect", a.getOrDefault("effect", 7L),
                            "header_text", obj("translation", List.of(obj("text", a.get("title"), "language", "en"))),
                            "description_text", obj("translation", List.of(obj("text", a.get("body"), "language", "en"))))));
                break;
            default:
                return Reply.error(404, "No feed " + feed);
        }
        return Reply.json(200, obj("header", obj("gtfs_realtime_version", "2.0", "incrementality", 0L, "timestamp", pbLong(now, true)), "entity", entities));
    }

    /** A 64-bit feed value as the feed's JSON writes it (the app's realtime models read it so): two 32-bit halves. */
    static Map<String, Object> pbLong(long v, boolean unsigned) {
        return obj("low", (long) (int) v, "high", (long) (int) (v >>> 32), "unsigned", unsigned);
    }

    // ------------------------------------------------------------------ Google Directions

    static double[] latLng(String v) {
        if (v == null) return null;
        String[] p = v.split(",");
        try {
            return p.length == 2 ? new double[] {Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double meters(double[] a, double[] b) {
        double r = 6371000, dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    /** Google's encoded polyline format. */
    static String polyline(List<double[]> pts) {
        return polyline(pts, 1e5);
    }

    /** The encoded polyline format at a precision (1e5, or 1e6 for Mapbox's polyline6). */
    static String polyline(List<double[]> pts, double precision) {
        StringBuilder b = new StringBuilder();
        long pLat = 0, pLng = 0;
        for (double[] p : pts) {
            long lat = Math.round(p[0] * precision), lng = Math.round(p[1] * precision);
            for (long d : new long[] {lat - pLat, lng - pLng}) {
                long v = d < 0 ? ~(d << 1) : d << 1;
                while (v >= 0x20) {
                    b.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                b.append((char) (v + 63));
            }
            pLat = lat;
            pLng = lng;
        }
        return b.toString();
    }

    private Reply directions(Map<String, String> q) {
        double[] from = latLng(q.get("origin")), to = latLng(q.get("destination"));
        if (from == null || to == null) return Reply.json(200, obj("routes", List.of(), "status", "NOT_FOUND"));
        String mode = q.getOrDefault("mode", "driving").toLowerCase();
        double speed = Map.of("walking", 1.4, "bicycling", 4.5, "transit", 8.0).getOrDefault(mode, 11.0);
        List<double[]> pts = new ArrayList<>();
        for (int i = 0; i <= 4; i++) pts.add(new double[] {lerp(from[0], to[0], i / 4.0), lerp(from[1], to[1], i / 4.0)});
        double dist = meters(from, to) * 1.25;
        long secs = Math.round(dist / speed);
        Map<String, Object> distance = obj("text", String.format("%.1f km", dist / 1000), "value", Math.round(dist));
        Map<String, Object> duration = obj("text", Math.max(1, secs / 60) + " mins", "value", secs);
        Map<String, Object> start = obj("lat", from[0], "lng", from[1]), end = obj("lat", to[0], "lng", to[1]);
        Map<String, Object> step = obj("distance", distance, "duration", duration, "start_location", start, "end_location", end,
                "polyline", obj("points", polyline(pts)), "html_instructions", "Head to the destination", "travel_mode", mode.toUpperCase());
        Map<String, Object> leg = obj("distance", distance, "duration", duration, "start_address", q.get("origin"), "end_address", q.get("destination"),
                "start_location", start, "end_location", end, "steps", List.of(step));
        Map<String, Object> route = obj("summary", "Direct", "legs", List.of(leg), "overview_polyline", obj("points", polyline(pts)),
                "bounds", obj("northeast", obj("lat", Math.max(from[0], to[0]), "lng", Math.max(from[1], to[1])),
                        "southwest", obj("lat", Math.min(from[0], to[0]), "lng", Math.min(from[1], to[1]))), "warnings", List.of(), "waypoint_order", List.of());
        return Reply.json(200, obj("geocoded_waypoints", List.of(), "routes", List.of(route), "status", "OK"));
    }

    /**
     * Mapbox Directions v5 (GET directions/v5/{user}/{profile}/{lon,lat;lon,lat}): one straight
     * route through the given points at the profile's pace, one step per leg, geometry in the
     * requested polyline precision (polyline6 unless asked otherwise).
     */
    private Reply mapboxDirections(String profile, String coordinates, Map<String, String> q) {
        if (q.get("access_token") == null || q.get("access_token").isEmpty()) return Reply.json(401, obj("message", "Not Authorized - No Token"));
        List<double[]> pts = new ArrayList<>();
        for (String c : coordinates.split(";")) {
            double[] lonLat = latLng(c);
            if (lonLat == null) return Reply.json(422, obj("code", "InvalidInput", "message", "Coordinate is invalid: " + c));
            pts.add(new double[] {lonLat[1], lonLat[0]});
        }
        if (pts.size() < 2) return Reply.json(422, obj("code", "InvalidInput", "message", "At least two coordinates are needed"));
        double speed = Map.of("walking", 1.4, "cycling", 4.5).getOrDefault(profile, 11.0);
        String mode = Map.of("walking", "walking", "cycling", "cycling").getOrDefault(profile, "driving");
        double precision = "polyline".equals(q.get("geometries")) ? 1e5 : 1e6;
        List<Object> legs = new ArrayList<>();
        double distance = 0, duration = 0;
        for (int i = 0; i + 1 < pts.size(); i++) {
            double[] a = pts.get(i), b = pts.get(i + 1);
            double d = Store.round(meters(a, b) * 1.25), t = Store.round(d / speed);
            distance += d;
            duration += t;
            String geometry = polyline(List.of(a, b), precision);
            legs.add(obj("distance", d, "duration", t, "weight", t, "summary", "", "steps", List.of(
                    obj("distance", d, "duration", t, "weight", t, "geometry", geometry, "name", "", "mode", mode, "driving_side", "right",
                            "maneuver", obj("location", List.of(a[1], a[0]), "bearing_before", 0, "bearing_after", 0, "type", "depart", "instruction", "Head to the destination")),
                    obj("distance", 0.0, "duration", 0.0, "weight", 0.0, "geometry", polyline(List.of(b, b), precision), "name", "", "mode", mode, "driving_side", "right",
                            "maneuver", obj("location", List.of(b[1], b[0]), "bearing_before", 0, "bearing_after", 0, "type", "arrive", "instruction", "You have arrived")))));
        }
        List<Object> waypoints = new ArrayList<>();
        for (double[] pt : pts) waypoints.add(obj("name", "", "location", List.of(pt[1], pt[0])));
        Map<String, Object> route = obj("distance", Store.round(distance), "duration", Store.round(duration), "weight", Store.round(duration), "weight_name", mode.equals("walking") ? "pedestrian" : "routability",
                "geometry", polyline(pts, precision), "legs", legs);
        return Reply.json(200, obj("code", "Ok", "routes", List.of(route), "waypoints", waypoints, "uuid", "route-" + s.secret(8)));
    }

    // ------------------------------------------------------------------ Uber guest rides

    private Reply uberToken(Map<String, String> form) {
        if (!"client_credentials".equals(form.get("grant_type")) || form.get("client_id") == null) return Reply.error(400, "invalid_request");
        String token = "uber-" + s.secret(18);
        synchronized (uberTokens) {
            uberTokens.put(token, obj("client", form.get("client_id"), "exp", s.now() + 2592000));
        }
        return Reply.json(200, obj("access_token", token, "token_type", "Bearer", "expires_in", 2592000L, "scope", form.getOrDefault("scope", "guests.trips")));
    }

    private Reply uber(String method, String path, Map<String, String> headers, String body) {
        String auth = headers.getOrDefault("authorization", "");
        synchronized (uberTokens) {
            Map<String, Object> t = uberTokens.get(auth.replaceFirst("(?i)^bearer ", ""));
            if (t == null || num(t.get("exp"), 0) < s.now()) return Reply.error(401, "unauthorized");
        }
        Map<String, Object> r = map(Json.parse(body));
        String run = headers.get("x-uber-sandbox-runuuid");
        String[] p = path.split("/");
        synchronized (trips) {
            try {
                if (path.equals("trips/estimates") && "POST".equals(method)) return Reply.json(200, estimates(r));
                if (path.equals("trips") && "POST".equals(method)) return Reply.json(200, requestTrip(r, run));
                if (path.equals("trips/tip") && "POST".equals(method)) {
                    Map<String, Object> trip = trip(str(r.get("request_id")));
                    if (!"completed".equals(trip.get("status"))) return Reply.error(409, "Trip is not completed");
                    if (dbl(r.get("tip_amount"), 0) <= 0) return Reply.error(400, "Tip must be positive");
                    trip.put("tip", dbl(r.get("tip_amount"), 0));
                    return new Reply(204, "text/plain", new byte[0]);
                }
                if (p.length == 2 && p[0].equals("trips")) {
                    Map<String, Object> trip = trip(p[1]);
                    if ("DELETE".equals(method)) {
                        if (List.of("completed", "rider_canceled", "driver_canceled").contains(trip.get("status"))) return Reply.error(409, "Trip already ended");
                        setStatus(trip, "rider_canceled");
                        return new Reply(204, "text/plain", new byte[0]);
                    }
                    // A production trip (no sandbox run) is taken by the first free driver when polled.
                    if (trip.get("run") == null && "processing".equals(trip.get("status"))) assignDriver(trip, null);
                    return Reply.json(200, trip);
                }
                if (p.length == 3 && p[0].equals("trips") && p[2].equals("message")) {
                    list(trip(p[1]).computeIfAbsent("messages", k -> new ArrayList<>())).add(r);
                    return new Reply(204, "text/plain", new byte[0]);
                }
                if (path.equals("sandbox/run") && "POST".equals(method)) {
                    String id = "run-" + s.secret(8);
                    List<Object> drivers = new ArrayList<>();
                    for (Object loc : list(r.get("driver_locations"))) drivers.add("driver-" + s.secret(5));
                    if (drivers.isEmpty()) drivers.add("driver-" + s.secret(5));
                    runs.put(id, obj("run_id", id, "driver_ids", drivers, "online", new ArrayList<>(drivers), "request", r));
                    return Reply.json(200, obj("run_id", id, "driver_ids", drivers));
                }
                if (p.length == 3 && path.startsWith("sandbox/run/")) {
                    Map<String, Object> ru = runs.get(p[2]);
                    return ru == null ? Reply.error(404, "No run " + p[2]) : Reply.json(200, obj("run_id", ru.get("run_id"), "driver_ids", ru.get("driver_ids")));
                }
                if (path.equals("sandbox/driver-state") && "POST".equals(method)) return driverState(r);
            } catch (Store.Fail f) {
                return Reply.error(404, f.getMessage());
            }
        }
        return Reply.error(404, "No route " + path);
    }

    private Map<String, Object> trip(String id) {
        Map<String, Object> t = trips.get(id);
        if (t == null) throw new Store.Fail("No trip " + id);
        return t;
    }

    private Map<String, Object> estimates(Map<String, Object> r) {
        double[] a = {dbl(map(r.get("pickup")).get("latitude"), 0), dbl(map(r.get("pickup")).get("longitude"), 0)};
        double[] b = {dbl(map(r.get("dropoff")).get("latitude"), 0), dbl(map(r.get("dropoff")).get("longitude"), 0)};
        double km = meters(a, b) * 1.3 / 1000;
        int minutes = (int) Math.ceil(km / 0.5);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> prod : maps(s.seed.get("uberProducts"))) {
            double value = Store.round(Math.max(dbl(prod.get("minimum"), 0), dbl(prod.get("base"), 0) + dbl(prod.get("perKm"), 0) * km + dbl(prod.get("perMinute"), 0) * minutes));
            String fareId = "fare-" + s.secret(8);
            Map<String, Object> fare = obj("fare_id", fareId, "value", value, "currency_code", "USD", "display", String.format("$%.2f", value),
                    "expires_at", s.now() + 120, "fare_breakdown", List.of(obj("type", "base_fare", "value", value, "name", "Base fare")));
            fares.put(fareId, obj("fare", fare, "product_id", prod.get("product_id")));
            Map<String, Object> product = new LinkedHashMap<>(prod);
            for (String k : new String[] {"base", "perKm", "perMinute", "minimum"}) product.remove(k);
            out.add(obj("product", product, "estimate_info", obj("fare_id", fareId, "pickup_estimate", 3L + out.size(), "no_cars_available", false, "fare", fare,
                    "trip", obj("distance_unit", "km", "distance_estimate", Store.round(km), "duration_estimate", minutes * 60L, "travel_distance_estimate", Store.round(km)))));
        }
        return obj("product_estimates", out, "fares_unavailable", out.isEmpty(), "etas_unavailable", out.isEmpty());
    }

    private Map<String, Object> requestTrip(Map<String, Object> r, String run) {
        Map<String, Object> product = find(s.seed.get("uberProducts"), "product_id", r.get("product_id"));
        if (product == null) throw new Store.Fail("Unknown product " + r.get("product_id"));
        if (run != null && !runs.containsKey(run)) throw new Store.Fail("No run " + run);
        Map<String, Object> fare = r.get("fare_id") == null ? null : map(map(fares.get(str(r.get("fare_id")))).get("fare"));
        String id = "trip-" + s.secret(10);
        Map<String, Object> pickup = map(r.get("pickup")), dropoff = map(r.get("dropoff"));
        Map<String, Object> trip = obj("request_id", id, "product_id", r.get("product_id"), "status", "processing", "guest", r.get("guest"),
                "pickup", obj("latitude", pickup.get("latitude"), "longitude", pickup.get("longitude"), "address", pickup.get("address"), "eta", 5L),
                "dropoff", obj("latitude", dropoff.get("latitude"), "longitude", dropoff.get("longitude"), "address", dropoff.get("address")),
                "destination", obj("latitude", dropoff.get("latitude"), "longitude", dropoff.get("longitude"), "address", str(dropoff.getOrDefault("address", "")),
                        "timezone", s.zone.getId(), "title", str(dropoff.getOrDefault("address", "Destination"))),
                "location", obj("latitude", pickup.get("latitude"), "longitude", pickup.get("longitude"), "bearing", 0.0),
                "driver", null, "vehicle", null, "product", product, "fare", fare, "request_time", s.now(), "surge_multiplier", 1.0, "run", run);
        trips.put(id, trip);
        event(trip);
        return trip;
    }

    private void assignDriver(Map<String, Object> trip, String driverId) {
        Map<String, Object> d = maps(s.seed.get("uberDrivers")).isEmpty() ? obj() : maps(s.seed.get("uberDrivers")).get(0);
        trip.put("driver", obj("id", driverId == null ? d.get("id") : driverId, "name", d.get("name"), "phone_number", d.get("phone_number"),
                "picture_url", d.get("picture_url"), "rating", d.get("rating"), "sms_number", d.get("phone_number")));
        trip.put("vehicle", d.get("vehicle"));
        setStatus(trip, "accepted");
    }

    private Reply driverState(Map<String, Object> r) {
        Map<String, Object> run = runs.get(str(r.get("run_id")));
        if (run == null) return Reply.error(404, "No run " + r.get("run_id"));
        String driver = str(r.get("driver_id")), state = str(r.get("driver_state"));
        if (!list(run.get("driver_ids")).contains(driver)) return Reply.error(404, "No driver " + driver);
        List<Object> online = list(run.get("online"));
        if ("GO_ONLINE".equals(state)) {
            if (!online.contains(driver)) online.add(driver);
            return new Reply(204, "text/plain", new byte[0]);
        }
        if ("GO_OFFLINE".equals(state)) {
            online.remove(driver);
            return new Reply(204, "text/plain", new byte[0]);
        }
        Map<String, Object> trip = null;
        for (Map<String, Object> t : trips.values())
            if (str(r.get("run_id")).equals(t.get("run")) && !List.of("completed", "rider_canceled", "driver_canceled").contains(t.get("status"))) trip = t;
        if (trip == null) return Reply.error(409, "No open trip in run " + r.get("run_id"));
        String status = str(trip.get("status"));
        Map<String, String> next = Map.of("ACCEPT", "processing", "ARRIVED", "accepted", "BEGIN_TRIP", "arriving", "DROPOFF", "in_progress");
        if ("CANCEL".equals(state)) setStatus(trip, "driver_canceled");
        else if (!next.containsKey(state) || !next.get(state).equals(status)) return Reply.error(409, state + " is not allowed while " + status);
        else if ("ACCEPT".equals(state)) {
            if (!online.contains(driver)) return Reply.error(409, "Driver is offline");
            assignDriver(trip, driver);
        } else {
            setStatus(trip, Map.of("ARRIVED", "arriving", "BEGIN_TRIP", "in_progress", "DROPOFF", "completed").get(state));
            if ("DROPOFF".equals(state)) trip.put("location", trip.get("dropoff"));
        }
        return new Reply(204, "text/plain", new byte[0]);
    }

    private void setStatus(Map<String, Object> trip, String status) {
        trip.put("status", status);
        event(trip);
    }

    /** Records a trip status change as an Uber event on the order that carries this trip (GraphQL uberInfo.uberEvents). */
    private void event(Map<String, Object> trip) {
        synchronized (s) {
            for (Map<String, Object> o : s.orders) {
                Map<String, Object> info = map(o.get("uberInfo"));
                if (info == null || !str(trip.get("request_id")).equals(str(info.get("uberRequestId")))) continue;
                list(info.get("uberEvents")).add(obj("eventId", "evt-" + s.seq.incrementAndGet(), "eventTime", s.now(), "eventType", "guests.trips.status_changed",
                        "userId", o.get("customerId"), "resourceId", trip.get("request_id"), "status", trip.get("status"),
                        "resourceHref", s.base + "/uber/v1/guests/trips/" + trip.get("request_id"), "location", trip.get("location")));
            }
        }
    }
}
