// Stand-in backend server (stubs/server): the in-memory state of the ticketing backend, because
// the real backend does not exist here. Seeded from resources/seed.json; every change made by a
// call (logins, orders, passes, cards, coupons, profiles) is kept here and seen by later calls.
package stubserver;

import static stubserver.Json.bool;
import static stubserver.Json.copy;
import static stubserver.Json.dbl;
import static stubserver.Json.find;
import static stubserver.Json.list;
import static stubserver.Json.map;
import static stubserver.Json.maps;
import static stubserver.Json.num;
import static stubserver.Json.obj;
import static stubserver.Json.str;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    /** A refused call; its message goes back to the app as the error text. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    static final DateTimeFormatter US_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    static final long TOKEN_TTL = 3600;

    final String base;
    final ZoneId zone;
    final Map<String, Object> seed;
    final List<Map<String, Object>> properties, stops, tours, products, schedules, customers, orders, passes, coupons, giftcards;
    final Map<String, Object> rtdb;
    final Map<String, Map<String, Object>> idTokens = new HashMap<>(), customTokens = new HashMap<>();
    final Map<String, Map<String, Object>> loginCodes = new HashMap<>(), couponHolds = new HashMap<>(), giftcardHolds = new HashMap<>();
    final Map<String, Map<String, Object>> intents = new HashMap<>(), paymentHolds = new HashMap<>();
    final Map<String, List<Map<String, Object>>> mailbox = new LinkedHashMap<>();
    final Map<String, Long> sold = new HashMap<>();
    final AtomicLong seq = new AtomicLong(100000);
    private final SecureRandom random = new SecureRandom();

    Store(String seedText, String base) {
        this.base = base;
        this.seed = map(Json.parse(seedText.replace("${server}", base)));
        this.zone = ZoneId.of(str(map(seed.get("settings")).getOrDefault("timezone", "UTC")));
        properties = maps(seed.get("properties"));
        stops = maps(seed.get("stops"));
        tours = maps(seed.get("tours"));
        products = maps(seed.get("products"));
        schedules = maps(seed.get("schedules"));
        customers = maps(seed.get("customers"));
        coupons = maps(seed.get("coupons"));
        giftcards = maps(seed.get("giftcards"));
        rtdb = map(seed.get("rtdb"));
        orders = new ArrayList<>();
        passes = new ArrayList<>();
        for (Map<String, Object> o : maps(seed.get("orders"))) seedOrder(o);
    }

    // ------------------------------------------------------------------ basics

    long setting(String key, long def) {
        return num(map(seed.get("settings")).get(key), def);
    }

    long now() {
        return System.currentTimeMillis() / 1000;
    }

    LocalDate today() {
        return LocalDate.now(zone);
    }

    String id(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    String secret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static LocalDate parseDate(String s) {
        if (s == null || s.isBlank()) throw new Fail("Missing date");
        s = s.trim();
        try {
            if (s.matches("\\d{1,2}/\\d{1,2}/\\d{4}.*")) {
                String[] p = s.split("[/ T]");
                return LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[0]), Integer.parseInt(p[1]));
            }
            if (s.matches("\\d{8}")) return LocalDate.parse(s, DateTimeFormatter.BASIC_ISO_DATE);
            return LocalDate.parse(s.substring(0, 10));
        } catch (RuntimeException e) {
            throw new Fail("Invalid date: " + s);
        }
    }

    long epoch(LocalDate d, String hhmm) {
        LocalTime t = hhmm == null ? LocalTime.MIDNIGHT : LocalTime.parse(hhmm);
        return ZonedDateTime.of(d, t, zone).toEpochSecond();
    }

    static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    Map<String, Object> property(String pid) {
        Map<String, Object> p = find(properties, "propertyId", pid);
        if (p == null) throw new Fail("Unknown property: " + pid);
        if (bool(p.get("maintenance"))) throw new Fail("Service unavailable: " + pid + " is down for maintenance");
        return p;
    }

    Map<String, Object> stop(Object stopId) {
        return find(stops, "id", stopId);
    }

    Map<String, Object> tour(Object bookingTypeId) {
        return find(tours, "bookingTypeId", bookingTypeId);
    }

    Map<String, Object> product(Object productId) {
        return find(products, "productId", productId);
    }

    static String setting(Map<String, Object> owner, String key) {
        Map<String, Object> s = owner == null ? null : find(owner.get("settings"), "id", key);
        return s == null ? null : str(s.get("value"));
    }

    String tourName(Map<String, Object> tour) {
        if (tour == null) return null;
        for (Map<String, Object> li : maps(tour.get("localizedInfo")))
            if ("en".equals(li.get("locale"))) {
                Map<String, Object> v = find(li.get("values"), "id", "name");
                if (v != null) return str(v.get("value"));
            }
        return str(tour.get("name"));
    }

    // ------------------------------------------------------------------ accounts and tokens

    Map<String, Object> customerByEmail(String email) {
        if (email == null) return null;
        for (Map<String, Object> c : customers)
            if (!bool(c.get("deleted")) && email.equalsIgnoreCase(str(c.get("email")))) return c;
        return null;
    }

    Map<String, Object> customerById(String id) {
        Map<String, Object> c = find(customers, "id", id);
        return c == null || bool(c.get("deleted")) ? null : c;
    }

    Map<String, Object> newCustomer(String email, String firstName, String lastName) {
        Map<String, Object> c = obj("id", id("cust-"), "email", email, "firstName", firstName == null ? "" : firstName,
                "lastName", lastName == null ? "" : lastName, "phoneNumber", null, "properties", new ArrayList<>());
        customers.add(c);
        return c;
    }

    /** A JWT-shaped token (unsigned): clients read its claims; the server only trusts its own registry. */
    String jwt(Map<String, Object> claims) {
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        // The header claims alg none and the third segment is random bytes, not a signature.
        // Firebase ID and custom tokens are signed JWTs, so any code that checks a signature would
        // reject these.
        return enc.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + enc.encodeToString(Json.write(claims).getBytes(StandardCharsets.UTF_8)) + "." + secret(12);
    }

    /** Signs a customer in: a new ID token whose claims carry uid, email and the device id. */
    synchronized Map<String, Object> signIn(Map<String, Object> customer, String deviceId) {
        long now = now();
        Map<String, Object> claims = obj("iss", base, "sub", customer.get("id"), "uid", customer.get("id"),
                "email", customer.get("email"), "iat", now, "exp", now + TOKEN_TTL);
        if (deviceId != null) claims.put("deviceId", deviceId);
        String token = jwt(claims);
        idTokens.put(token, obj("uid", customer.get("id"), "deviceId", deviceId, "exp", now + TOKEN_TTL));
        // The reply has no refreshToken or expiresIn, which Firebase Auth's REST sign-in replies
        // carry. A client cannot refresh this token and must sign in again once TOKEN_TTL has
        // passed.
        return obj("idToken", token, "localId", customer.get("id"), "claims", claims);
    }

    synchronized Map<String, Object> session(String token) {
        // A token is honoured only if this Store issued it, by lookup in idTokens. A well-formed
        // JWT minted elsewhere, which Firebase would accept after checking its signature, gives
        // null here.
        Map<String, Object> s = token == null ? null : idTokens.get(token);
        if (s == null || num(s.get("exp"), 0) < now()) return null;
        return customerById(str(s.get("uid"))) == null ? null : s;
    }

    /** The signed-in customer for a token, or a refusal. */
    Map<String, Object> customer(String token) {
        Map<String, Object> s = session(token);
        if (s == null) throw new Fail("Unauthorized: invalid or expired token");
        return customerById(str(s.get("uid")));
    }

    /** Null for a guest (no token); a refusal for a token that is not valid. */
    Map<String, Object> customerOrGuest(String token) {
        return token == null || token.isBlank() ? null : customer(token);
    }

    synchronized String customToken(Map<String, Object> customer, String deviceId) {
        String t = jwt(obj("uid", customer.get("id"), "deviceId", deviceId, "iat", now()));
        customTokens.put(t, obj("uid", customer.get("id"), "deviceId", deviceId, "exp", now() + TOKEN_TTL));
        return t;
    }

    synchronized Map<String, Object> redeemCustomToken(String token) {
        Map<String, Object> t = customTokens.get(token);
        if (t == null || num(t.get("exp"), 0) < now()) throw new Fail("INVALID_CUSTOM_TOKEN");
        Map<String, Object> c = customerById(str(t.get("uid")));
        if (c == null) throw new Fail("USER_NOT_FOUND");
        return signIn(c, str(t.get("deviceId")));
    }

    /** customerLogin: a Firebase ID token, or "otp|:|code|:|property|:|email|:|fingerprint|:|", gives a custom token. */
    synchronized String customerLogin(String token, Map<String, Object> device) {
        Map<String, Object> c;
        String deviceId = device == null ? null : str(device.get("deviceToken"));
        if (deviceId == null && device != null) deviceId = str(device.get("id"));
        if (token != null && token.startsWith("otp|:|")) {
            String[] p = token.split("\\|:\\|");
            if (p.length < 5) throw new Fail("Malformed one-time code login");
            Map<String, Object> code = loginCodes.get(p[3].toLowerCase());
            if (code == null || !p[1].equals(code.get("otp")) || !p[4].equals(code.get("fingerprint"))
                    || num(code.get("exp"), 0) < now()) throw new Fail("Invalid or expired code");
            loginCodes.remove(p[3].toLowerCase());
            c = customerByEmail(p[3]);
            if (c == null) c = newCustomer(p[3], "", "");
        } else {
            Map<String, Object> s = session(token);
            if (s == null) throw new Fail("Unauthorized: invalid or expired token");
            c = customerById(str(s.get("uid")));
            if (deviceId == null) deviceId = str(s.get("deviceId"));
        }
        if (deviceId == null) deviceId = "device-" + secret(6);
        return customToken(c, deviceId);
    }

    synchronized String exchangeToken(String token) {
        Map<String, Object> s = session(token);
        if (s == null) throw new Fail("Unauthorized: invalid or expired token");
        String deviceId = str(s.get("deviceId"));
        return customToken(customerById(str(s.get("uid"))), deviceId == null ? "device-" + secret(6) : deviceId);
    }

    /** requestLogin: mails a sign-in link or a six-digit code to the address (see /mailbox). */
    synchronized String requestLogin(String pid, String email, String fingerprint, Map<String, Object> actionCodeSettings, boolean useOtp) {
        property(pid);
        if (email == null || !email.contains("@")) throw new Fail("Invalid email");
        String otp = String.format("%06d", random.nextInt(1_000_000));
        String oob = secret(16);
        loginCodes.put(email.toLowerCase(), obj("otp", otp, "oobCode", oob, "fingerprint", fingerprint, "propertyId", pid, "exp", now() + 900));
        String url = actionCodeSettings == null ? base + "/login" : str(actionCodeSettings.get("url"));
        String link = url + (url.contains("?") ? "&" : "?") + "oobCode=" + oob + "&email=" + email + "&mode=signIn";
        // No email is sent. The message is kept in mailbox under the lower-cased address, with the
        // code and the link added as extra fields. Firebase's email sign-in sends the link as a
        // real email.
        mail(email, "Your sign-in " + (useOtp ? "code" : "link"), useOtp ? otp : link, obj("otp", otp, "link", link));
        return "ok";
    }

    synchronized Map<String, Object> signInWithEmailLink(String email, String oobCode) {
        Map<String, Object> code = email == null ? null : loginCodes.get(email.toLowerCase());
        if (code == null || !str(code.get("oobCode")).equals(oobCode) || num(code.get("exp"), 0) < now())
            throw new Fail("INVALID_OOB_CODE");
        loginCodes.remove(email.toLowerCase());
        Map<String, Object> c = customerByEmail(email);
        if (c == null) c = newCustomer(email, "", "");
        return signIn(c, null);
    }

    synchronized void mail(String to, String subject, String body, Map<String, Object> extra) {
        Map<String, Object> m = obj("to", to, "subject", subject, "body", body, "time", now());
        m.putAll(extra);
        mailbox.computeIfAbsent(to.toLowerCase(), k -> new ArrayList<>()).add(m);
    }

    synchronized Map<String, Object> upsertAccount(String pid, Map<String, Object> req) {
        property(pid);
        String email = req == null ? null : str(req.get("email"));
        // The profile screen names the account by its id alone (first/last name, no email).
        Map<String, Object> c = req == null ? null : customerById(str(req.get("id")));
        if (c == null && (email == null || !email.contains("@"))) return obj("warning", false, "error", true, "message", "A valid email is required", "id", null);
        if (c == null) c = customerByEmail(email);
        boolean created = c == null;
        if (created) c = newCustomer(email, str(req.get("firstName")), str(req.get("lastName")));
        for (String k : new String[] {"firstName", "lastName", "emailOptIn"}) if (req.get(k) != null) c.put(k, req.get(k));
        customerProperty(c, pid);
        return obj("warning", false, "error", false, "message", created ? "Account created" : "Account updated", "id", c.get("id"));
    }

    synchronized Map<String, Object> upsertProfile(String token, Map<String, Object> req) {
        Map<String, Object> c = customer(token);
        if (req == null) return obj("warning", true, "error", false, "message", "Nothing to update", "id", c.get("id"));
        String email = str(req.get("email"));
        if (email != null && !email.equalsIgnoreCase(str(c.get("email")))) {
            if (customerByEmail(email) != null) return obj("warning", false, "error", true, "message", "Email already in use", "id", c.get("id"));
            c.put("email", email);
        }
        if (req.get("phone") != null) c.put("phoneNumber", req.get("phone"));
        for (String k : new String[] {"emailOptIn", "address", "city", "state", "zipCode", "photoUrl", "dob", "birthMonth", "birthDay", "meta"})
            if (req.get(k) != null) c.put(k, req.get(k));
        return obj("warning", false, "error", false, "message", "Profile updated", "id", c.get("id"));
    }

    synchronized Map<String, Object> deleteUser(String token) {
        Map<String, Object> c = customer(token);
        c.put("deleted", true);
        idTokens.values().removeIf(s -> c.get("id").equals(s.get("uid")));
        return obj("warning", false, "error", false, "message", "User deleted", "id", c.get("id"));
    }

    Map<String, Object> customerProperty(Map<String, Object> c, String pid) {
        List<Object> props = list(c.get("properties"));
        if (!(c.get("properties") instanceof List)) c.put("properties", props);
        Map<String, Object> cp = find(props, "id", pid);
        if (cp == null) {
            cp = obj("id", pid, "costRate", num(property(pid).get("costRateId"), 1), "dependents", new ArrayList<>(), "storedPayments", new ArrayList<>());
            props.add(cp);
        }
        return cp;
    }

    /** customerProfile: the profile view; stored payments list active cards only. */
    synchronized Map<String, Object> profileView(String token, String pid) {
        Map<String, Object> c = customer(token);
        if (pid != null) customerProperty(c, pid);
        Map<String, Object> v = obj("id", c.get("id"), "firstName", str(c.getOrDefault("firstName", "")), "lastName", str(c.getOrDefault("lastName", "")),
                "email", c.get("email") == null ? "" : str(c.get("email")), "phoneNumber", c.get("phoneNumber"), "phone", c.get("phoneNumber"));
        List<Object> props = new ArrayList<>();
        for (Map<String, Object> cp : maps(c.get("properties"))) {
            Map<String, Object> p = map(copy(cp));
            List<Object> cards = new ArrayList<>();
            for (Map<String, Object> card : maps(cp.get("storedPayments"))) if (!bool(card.get("inactive"))) cards.add(copy(card));
            p.put("storedPayments", cards);
            props.add(p);
        }
        v.put("properties", props);
        return v;
    }

    // ------------------------------------------------------------------ stored cards

    synchronized String updateStoredPayment(String token, String pid, String cardId, String action) {
        Map<String, Object> c = customer(token);
        List<Map<String, Object>> cards = maps(customerProperty(c, pid).get("storedPayments"));
        Map<String, Object> card = find(cards, "id", cardId);
        if (card == null || bool(card.get("inactive"))) throw new Fail("Stored payment not found");
        if ("DEFAULT".equals(action)) {
            for (Map<String, Object> x : cards) x.put("isDefault", x == card);
        } else if ("INACTIVE".equals(action)) {
            card.put("inactive", true);
            if (bool(card.get("isDefault"))) {
                card.put("isDefault", false);
                for (Map<String, Object> x : cards) if (!bool(x.get("inactive"))) { x.put("isDefault", true); break; }
            }
        } else throw new Fail("Unknown action: " + action);
        return cardId;
    }

    /** Saves the card behind a wallet payment (its last4/brand as the payload names them); null, saving nothing, when it names no card. */
    Map<String, Object> addCard(Map<String, Object> c, String pid, String walletData) {
        Map<String, Object> data = null;
        try {
            data = map(Json.parse(walletData));
        } catch (RuntimeException ignored) {
            // not JSON: a bare token
        }
        Map<String, Object> info = data == null ? null : map(data.get("card"));
        if (info == null && data != null) info = map(map(data.getOrDefault("paymentMethodData", obj())).get("info"));
        String last4 = info == null ? null : str(info.getOrDefault("last4", info.get("cardDetails")));
        String brand = info == null ? null : str(info.getOrDefault("brand", info.get("cardNetwork")));
        if (last4 == null) return null;
        List<Object> cards = list(customerProperty(c, pid).get("storedPayments"));
        boolean first = maps(cards).stream().noneMatch(x -> !bool(x.get("inactive")));
        LocalDate exp = today().plusYears(3);
        Map<String, Object> card = obj("id", id("card-"), "isDefault", first, "cardNumber", "************" + last4,
                "cardType", brand == null ? "Visa" : brand, "expMonth", (long) exp.getMonthValue(), "expYear", (long) exp.getYear());
        cards.add(card);
        return card;
    }

    // ------------------------------------------------------------------ schedules and availability

    boolean runsOn(Map<String, Object> s, LocalDate d) {
        Map<String, Object> cal = map(seed.get("calendar"));
        LocalDate today = today();
        if (d.isBefore(today) || d.isAfter(today.plusDays(num(cal.get("daysAhead"), 90)))) return false;
        for (Object closed : list(cal.get("closed"))) {
            String c = str(closed);
            if (c.length() == 5 ? d.format(DateTimeFormatter.ofPattern("MM-dd")).equals(c) : d.toString().equals(c)) return false;
        }
        String days = str(s.getOrDefault("weekdays", "1111111"));
        return days.charAt(d.getDayOfWeek().getValue() - 1) == '1';
    }

    List<Map<String, Object>> departures(String pid, String bookingTypeId, LocalDate d) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : schedules)
            if (str(s.get("bookingTypeId")).equals(bookingTypeId) && pid.equals(str(tour(s.get("bookingTypeId")).get("propertyId"))) && runsOn(s, d)) out.add(s);
        return out;
    }

    synchronized long vacancy(Map<String, Object> s, LocalDate d) {
        return num(s.get("capacity"), 0) - sold.getOrDefault(d + "|" + s.get("timedTicketTypeId"), 0L);
    }

    double rate(String pid, long costRateId) {
        Map<String, Object> rates = map(property(pid).get("costRates"));
        return rates == null ? 1.0 : dbl(rates.get(String.valueOf(costRateId)), 1.0);
    }

    Map<String, Object> productView(Object productId) {
        Map<String, Object> p = product(productId);
        return p == null ? null : map(copy(p));
    }

    /** ticketAvailability: the departures of a booking type on a date with their vacancies and prices. */
    List<Object> availability(String pid, String bookingTypeId, String date, long costRateId) {
        property(pid);
        LocalDate d = parseDate(date);
        double rate = rate(pid, costRateId);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : departures(pid, bookingTypeId, d)) {
            List<Object> tickets = new ArrayList<>();
            Map<String, Object> pricing = new LinkedHashMap<>();
            for (Map<String, Object> t : maps(s.get("tickets"))) {
                double price = round(dbl(t.get("price"), 0) * rate);
                pricing.put(str(t.get("ticketId")), price);
                Map<String, Object> prod = productView(t.get("productId"));
                tickets.add(obj("TicketId", t.get("ticketId"), "TicketDescription", t.get("description"), "TicketPrice", price,
                        "SortOrder", t.get("sortOrder"), "ProductTypes", List.of(obj("id", "productId", "value", str(t.get("productId")))),
                        "productInfo", prod));
            }
            out.add(obj("TimedTicketTypeId", s.get("timedTicketTypeId"), "BookingTypeId", s.get("bookingTypeId"), "vacancy", Math.max(0, vacancy(s, d)),
                    "Capacity", s.get("capacity"), "Cancelled", false, "StartDate", d.format(US_DATE), "StartTime", s.get("startTime"),
                    "EndTime", s.get("endTime"), "pricing", Json.write(pricing), "fromStopId", s.get("fromStopId"), "toStopId", s.get("toStopId"),
                    "ticketsData", tickets));
        }
        return out;
    }

    /** enabledDates: per year and month, the days on which the booking type has a departure with seats. */
    List<Object> enabledDates(String pid, String bookingTypeId, String start, String end) {
        property(pid);
        LocalDate from = parseDate(start), to = parseDate(end);
        if (to.isBefore(from) || from.plusDays(800).isBefore(to)) throw new Fail("Invalid date range");
        Map<Integer, Map<Integer, List<long[]>>> years = new java.util.TreeMap<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            long seats = 0;
            for (Map<String, Object> s : departures(pid, bookingTypeId, d)) seats += Math.max(0, vacancy(s, d));
            if (seats > 0)
                years.computeIfAbsent(d.getYear(), y -> new java.util.TreeMap<>()).computeIfAbsent(d.getMonthValue(), m -> new ArrayList<>())
                        .add(new long[] {d.getDayOfMonth(), seats});
        }
        List<Object> out = new ArrayList<>();
        years.forEach((y, months) -> {
            List<Object> ms = new ArrayList<>();
            months.forEach((m, days) -> {
                List<Object> dl = new ArrayList<>(), av = new ArrayList<>();
                for (long[] x : days) {
                    dl.add(x[0]);
                    av.add(obj("day", x[0], "availability", x[1]));
                }
                ms.add(obj("month", (long) m, "days", dl, "availability", av));
            });
            out.add(obj("year", (long) y, "months", ms));
        });
        return out;
    }

    // ------------------------------------------------------------------ pricing, coupons, gift cards

    /** Prices a reservation: lines (one per ticket type) with unit price, quantity and schedule. */
    List<Map<String, Object>> price(String pid, Map<String, Object> r, long costRateId) {
        String btid = str(r.get("bookingTypeId"));
        LocalDate d = parseDate(str(r.get("date")));
        Map<String, Object> s = schedule(btid, r.get("timedTicketTypeId"));
        if (s == null || !pid.equals(str(tour(btid).get("propertyId")))) throw new Fail("No such departure: " + r.get("timedTicketTypeId"));
        if (!runsOn(s, d)) throw new Fail("Departure not available on " + d);
        List<Map<String, Object>> lines = new ArrayList<>();
        double rate = rate(pid, costRateId);
        for (Map<String, Object> q : maps(r.get("qtys"))) {
            long qty = num(q.get("qty"), 0);
            if (qty <= 0) continue;
            Map<String, Object> t = find(s.get("tickets"), "ticketId", q.get("ticketId"));
            if (t == null) throw new Fail("Unknown ticket: " + q.get("ticketId"));
            lines.add(obj("ticket", t, "qty", qty, "unit", round(dbl(t.get("price"), 0) * rate), "schedule", s, "date", d));
        }
        if (lines.isEmpty()) throw new Fail("No tickets selected");
        return lines;
    }

    static double subtotal(List<Map<String, Object>> lines) {
        double sum = 0;
        for (Map<String, Object> l : lines) sum += dbl(l.get("unit"), 0) * num(l.get("qty"), 0);
        return round(sum);
    }

    double taxRate(String pid) {
        return dbl(property(pid).get("taxRate"), 0);
    }

    /** applyDiscount: puts each valid coupon (and gift card) on hold against the reservation. */
    synchronized Map<String, Object> applyDiscount(String pid, Map<String, Object> reservation, List<Object> codes, String token,
                                                   long costRateId, List<Object> gcNumbers) {
        customerOrGuest(token);
        double sub = subtotal(price(pid, reservation, costRateId));
        double tax = taxRate(pid);
        List<Object> holds = new ArrayList<>();
        double left = sub;
        for (Object code : codes) {
            Map<String, Object> cp = null;
            for (Map<String, Object> x : coupons) if (str(x.get("code")).equalsIgnoreCase(str(code)) && pid.equals(x.get("propertyId"))) cp = x;
            if (cp == null) throw new Fail("Invalid coupon code: " + code);
            if (num(cp.get("remaining"), 1) <= 0) throw new Fail("Coupon no longer available: " + code);
            double disc = cp.get("percent") != null ? round(left * dbl(cp.get("percent"), 0) / 100) : Math.min(left, dbl(cp.get("amount"), 0));
            left = round(left - disc);
            String hold = id("CH");
            double taxDisc = round(disc * tax);
            couponHolds.put(hold, obj("code", cp.get("code"), "discount", disc, "taxDiscount", taxDisc, "propertyId", pid));
            List<Object> taxes = List.of(obj("TaxName", "Sales tax", "TaxDiscount", taxDisc));
            holds.add(obj("couponCode", cp.get("code"), "couponHold", hold, "discount", disc, "totalDiscount", round(disc + taxDisc),
                    "discountInCurrency", disc, "totalDiscountInCurrency", round(disc + taxDisc), "taxes", taxes, "taxesInCurrency", taxes));
        }
        List<Object> gcs = new ArrayList<>();
        double due = round(left * (1 + tax));
        for (Object n : gcNumbers) {
            Map<String, Object> gc = find(giftcards, "number", n);
            if (gc == null) throw new Fail("Unknown gift card: " + n);
            double amt = Math.min(due, dbl(gc.get("balance"), 0));
            due = round(due - amt);
            String hold = id("GH");
            giftcardHolds.put(hold, obj("number", n, "amount", amt));
            gcs.add(obj("giftcardNo", n, "giftcardHoldRef", hold, "giftcardHoldAmount", amt, "giftcardBalanceRemaining", round(dbl(gc.get("balance"), 0) - amt)));
        }
        return obj("couponHolds", holds, "giftcardHolds", gcs);
    }

    // ------------------------------------------------------------------ payments

    synchronized String stripeIntent(String token, String pid, double total, String orderId, String currency) {
        customer(token);
        property(pid);
        if (total <= 0) throw new Fail("Amount must be positive");
        // The intent id comes from the shared counter, and the amount is stored as a decimal
        // rounded to cents. Stripe PaymentIntent ids are random, and amounts are integers in the
        // currency's smallest unit.
        String id = "pi_" + seq.incrementAndGet();
        intents.put(id, obj("amount", round(total), "currency", currency, "orderId", orderId, "used", false));
        return id + "_secret_" + secret(8);
    }

    /** graphql2 authorizePaymentMethod: holds an amount on a stored card, releasing an earlier hold. */
    synchronized Map<String, Object> authorize(String token, String pid, String customerId, String cardId, double amount, String release) {
        Map<String, Object> c = customer(token);
        if (!str(c.get("id")).equals(customerId)) return obj("holdPaymentId", null, "error", true, "message", "Customer does not match token");
        Map<String, Object> card = find(customerProperty(c, pid).get("storedPayments"), "id", cardId);
        if (card == null || bool(card.get("inactive"))) return obj("holdPaymentId", null, "error", true, "message", "Stored payment not found");
        if (amount <= 0) return obj("holdPaymentId", null, "error", true, "message", "Amount must be positive");
        if (release != null && paymentHolds.containsKey(release)) paymentHolds.get(release).put("released", true);
        String hold = id("hold-");
        paymentHolds.put(hold, obj("amount", round(amount), "card", cardId, "customerId", customerId, "released", false));
        return obj("holdPaymentId", hold, "error", false, "message", "Authorized " + round(amount));
    }

    // ------------------------------------------------------------------ checkout, orders and passes

    /** checkout: prices the tickets, takes the payment, and records the order and one pass per ticket. */
    synchronized Map<String, Object> checkout(String pid, String token, String sourceId, Map<String, Object> req) {
        Map<String, Object> c;
        try {
            c = customerOrGuest(token);
        } catch (Fail f) {
            return obj("error", true, "message", f.getMessage(), "order", null);
        }
        try {
            return obj("error", false, "message", "Order created", "order", orderView(placeOrder(pid, c, sourceId, req)));
        } catch (Fail f) {
            return obj("error", true, "message", f.getMessage(), "order", null);
        }
    }

    private Map<String, Object> placeOrder(String pid, Map<String, Object> c, String sourceId, Map<String, Object> req) {
        property(pid);
        Map<String, Object> billing = map(req.getOrDefault("billingInfo", obj()));
        Map<String, Object> payment = map(req.get("payment"));
        Map<String, Object> items = map(req.get("items"));
        long costRateId = num(req.get("costRateId"), c == null ? 1 : num(customerProperty(c, pid).get("costRate"), 1));
        List<Map<String, Object>> lines = new ArrayList<>();
        List<Map<String, Object>> tickets = new ArrayList<>();
        for (Map<String, Object> r : maps(items == null ? null : items.get("tickets"))) {
            List<Map<String, Object>> ls = price(pid, r, costRateId);
            tickets.add(r);
            lines.addAll(ls);
        }
        if (lines.isEmpty()) throw new Fail("The order has no tickets");
        Map<String, Long> want = new HashMap<>();
        for (Map<String, Object> l : lines) want.merge(l.get("date") + "|" + map(l.get("schedule")).get("timedTicketTypeId"), num(l.get("qty"), 0), Long::sum);
        for (Map<String, Object> l : lines) {
            Map<String, Object> s = map(l.get("schedule"));
            LocalDate d = (LocalDate) l.get("date");
            if (vacancy(s, d) < want.get(d + "|" + s.get("timedTicketTypeId"))) throw new Fail("Not enough seats left on " + d + " " + s.get("startTime"));
        }
        double sub = subtotal(lines), discount = 0, taxDiscount = 0;
        List<Map<String, Object>> usedCoupons = new ArrayList<>();
        for (Object h : list(payment.get("couponHolds"))) {
            Map<String, Object> hold = couponHolds.get(str(h));
            if (hold == null) throw new Fail("Unknown coupon hold: " + h);
            discount += dbl(hold.get("discount"), 0);
            taxDiscount += dbl(hold.get("taxDiscount"), 0);
            usedCoupons.add(hold);
        }
        discount = Math.min(sub, round(discount));
        double tax = Math.max(0, round((sub) * taxRate(pid) - taxDiscount));
        double total = round(sub - discount + tax);
        for (Object h : list(payment.get("giftcardHolds"))) {
            Map<String, Object> hold = giftcardHolds.get(str(h));
            if (hold == null) throw new Fail("Unknown gift card hold: " + h);
            total = round(Math.max(0, total - dbl(hold.get("amount"), 0)));
        }
        String paid = pay(pid, c, payment, total, req);
        // Everything checks: commit.
        for (Map<String, Object> hold : usedCoupons) {
            couponHolds.values().remove(hold);
            Map<String, Object> cp = find(coupons, "code", hold.get("code"));
            if (cp != null && cp.get("remaining") != null) cp.put("remaining", num(cp.get("remaining"), 0) - 1);
        }
        for (Object h : list(payment.get("giftcardHolds"))) {
            Map<String, Object> hold = giftcardHolds.remove(str(h));
            Map<String, Object> gc = find(giftcards, "number", hold.get("number"));
            gc.put("balance", round(dbl(gc.get("balance"), 0) - dbl(hold.get("amount"), 0)));
        }
        want.forEach((k, v) -> sold.merge(k, v, Long::sum));
        long bookingId = seq.incrementAndGet();
        String email = str(billing.get("email"));
        if (email == null && c != null) email = str(c.get("email"));
        Map<String, Object> uber = map(req.get("uberRequest"));
        Map<String, Object> order = obj("orderId", "BF" + bookingId, "bookingId", bookingId, "customerId", c == null ? null : c.get("id"),
                "email", email, "propertyId", pid, "sourceId", sourceId, "currency", str(req.getOrDefault("currency", "USD")), "costRateId", costRateId,
                "created", now(), "billing", billing, "tickets", copy(tickets), "subtotal", sub, "discount", discount, "tax", tax, "total", total,
                "paymentId", paid, "deviceTokens", new ArrayList<>(), "notes", req.get("notes"), "officeComments", req.get("officeComments"),
                "showPricesOnConfirm", req.get("showPricesOnConfirm"));
        if (uber != null)
            order.put("uberInfo", obj("uberRequestId", uber.get("uberRequestId"), "uberHoldPaymentId", uber.get("uberHoldPaymentId"),
                    "uberTripInfo", uber.get("uberTripInfo"), "uberEvents", new ArrayList<>()));
        orders.add(order);
        double share = sub == 0 ? 0 : (sub - discount) / sub;
        for (Map<String, Object> l : lines) {
            Map<String, Object> t = map(l.get("ticket")), s = map(l.get("schedule"));
            for (int i = 0; i < num(l.get("qty"), 0); i++) {
                double p = round(dbl(l.get("unit"), 0) * share);
                addPass(order, t, s, (LocalDate) l.get("date"), p, round(p * taxRate(pid)));
            }
        }
        return order;
    }

    private String pay(String pid, Map<String, Object> c, Map<String, Object> payment, double total, Map<String, Object> req) {
        String type = str(payment.get("type"));
        String wallet = str(payment.get("commonWalletPaymentData"));
        String ext = str(payment.get("externalGatewayTransaction"));
        if ("comp".equals(type)) {
            if (total > 0.004) throw new Fail("Payment required: total is " + total);
            return null;
        }
        if ("noPaymentOrder".equals(type)) {
            Map<String, Object> uber = map(req.get("uberRequest"));
            if (uber == null) throw new Fail("Payment required");
            Object hold = uber.get("uberHoldPaymentId");
            if (hold != null && !paymentHolds.containsKey(str(hold))) throw new Fail("Unknown payment hold: " + hold);
            return str(hold);
        }
        if ("storedPayment".equals(type)) {
            if (c == null) throw new Fail("Sign in to pay with a stored card");
            String cardId = str(payment.get("storedPaymentId"));
            Map<String, Object> card = find(customerProperty(c, pid).get("storedPayments"), "id", cardId);
            if (card == null || bool(card.get("inactive"))) throw new Fail("Stored payment not found");
            return "pay-" + cardId + "-" + seq.incrementAndGet();
        }
        // The intent is taken as paid once it exists here, if it is unused and its amount covers
        // the total. A Stripe PaymentIntent has only taken funds once its status is succeeded, and
        // nothing here tracks a status.
        if (ext != null && intents.containsKey(ext.split("_secret_")[0])) {
            Map<String, Object> in = intents.get(ext.split("_secret_")[0]);
            if (bool(in.get("used"))) throw new Fail("Payment already used");
            if (dbl(in.get("amount"), 0) + 0.004 < total) throw new Fail("Payment amount is less than the total");
            in.put("used", true);
            return ext;
        }
        if (wallet != null || ext != null || payment.get("transactionSetupId") != null) {
            if (c != null && wallet != null) addCard(c, pid, wallet);
            return "pay-" + type + "-" + seq.incrementAndGet();
        }
        throw new Fail("Payment details missing for payment type " + type);
    }

    Map<String, Object> addPass(Map<String, Object> order, Map<String, Object> ticket, Map<String, Object> s, LocalDate d, double price, double tax) {
        Map<String, Object> prod = product(ticket.get("productId"));
        long days = num(setting(prod, "expiredInDays"), 0);
        long date = epoch(d, str(s.get("startTime")));
        Map<String, Object> p = obj("id", id("PS"), "customerId", order.get("customerId"), "orderId", order.get("orderId"), "bookingId", order.get("bookingId"),
                "email", order.get("email"), "propertyId", order.get("propertyId"), "productId", ticket.get("productId"), "ticketId", ticket.get("ticketId"),
                "ticketDesc", ticket.get("description"), "bookingTypeId", str(s.get("bookingTypeId")), "timedTicketTypeId", s.get("timedTicketTypeId"),
                "tourName", tourName(tour(s.get("bookingTypeId"))), "date", date,
                "validUntil", days > 0 ? epoch(d.plusDays(days), null) - 1 : epoch(d.plusDays(1), null) - 1,
                "activationDate", null, "activations", new ArrayList<>(), "locks", new ArrayList<>(), "cancelled", false,
                "price", price, "tax", tax, "total", round(price + tax), "timesUsed", 0L, "maxUse", num(setting(prod, "maxScans"), 1),
                "sharedWithEmail", null, "lastScanTime", null);
        passes.add(p);
        return p;
    }

    /** A pass as the API shows it: its product, and whether it is usable and active now. */
    Map<String, Object> passView(Map<String, Object> p) {
        Map<String, Object> v = map(copy(p));
        long now = now();
        boolean valid = !bool(p.get("cancelled")) && now <= num(p.get("validUntil"), 0);
        v.put("isUsable", valid && num(p.get("timesUsed"), 0) < num(p.get("maxUse"), 1));
        v.put("isActive", valid && p.get("activationDate") != null);
        v.put("product", productView(p.get("productId")));
        return v;
    }

    synchronized List<Object> customerPasses(Map<String, Object> c, String pid, String email, boolean usableOnly, boolean recent) {
        List<Object> out = new ArrayList<>();
        long recentFrom = now() - 7 * 86400;
        for (Map<String, Object> p : passes) {
            boolean mine = str(c.get("id")).equals(str(p.get("customerId"))) || (email != null && email.equalsIgnoreCase(str(p.get("email"))));
            if (!mine || (pid != null && !pid.equals(p.get("propertyId")))) continue;
            Map<String, Object> v = passView(p);
            if (usableOnly && !bool(v.get("isUsable")) && !bool(v.get("isActive")) && !(recent && num(p.get("date"), 0) >= recentFrom)) continue;
            out.add(v);
        }
        return out;
    }

    synchronized List<Object> pendingPasses(Map<String, Object> c, String pid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : passes)
            if (str(c.get("email")).equalsIgnoreCase(str(p.get("sharedWithEmail"))) && !str(c.get("id")).equals(str(p.get("customerId")))
                    && (pid == null || pid.equals(p.get("propertyId")))) out.add(passView(p));
        return out;
    }

    private Map<String, Object> ownPass(Map<String, Object> c, String pid, String passId) {
        Map<String, Object> p = find(passes, "id", passId);
        if (p == null || !pid.equals(p.get("propertyId"))) return null;
        boolean mine = str(c.get("id")).equals(str(p.get("customerId"))) || str(c.get("email")).equalsIgnoreCase(str(p.get("sharedWithEmail")));
        return mine ? p : null;
    }

    private static Map<String, Object> answer(Object passId, long code, String message) {
        return obj("passId", passId, "code", code, "message", message);
    }

    /** passLock: locks each pass to a device; a pass locked to another device is refused. */
    synchronized List<Object> lock(String token, String pid, List<Map<String, Object>> locks) {
        Map<String, Object> c = customer(token);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : locks) {
            Map<String, Object> p = ownPass(c, pid, str(l.get("passId")));
            String device = str(l.get("deviceId"));
            if (p == null) out.add(answer(l.get("passId"), 404, "Pass not found"));
            else if (!list(p.get("locks")).isEmpty() && !list(p.get("locks")).contains(device)) out.add(answer(p.get("id"), 409, "Pass is locked to another device"));
            else {
                p.put("locks", new ArrayList<>(List.of(device)));
                out.add(answer(p.get("id"), 200, "Pass locked"));
            }
        }
        return out;
    }

    synchronized List<Object> unlock(String token, String pid, List<Map<String, Object>> unlocks) {
        Map<String, Object> c = customer(token);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : unlocks) {
            Map<String, Object> p = ownPass(c, pid, str(u.get("passId")));
            if (p == null) out.add(answer(u.get("passId"), 404, "Pass not found"));
            else {
                p.put("locks", new ArrayList<>());
                out.add(answer(p.get("id"), 200, "Pass unlocked"));
            }
        }
        return out;
    }

    /** passShare: shares the customer's passes with an address (their sharedWithEmail) and mails it the tickets. */
    synchronized Map<String, Object> share(String token, String pid, List<Object> passIds, String email) {
        Map<String, Object> c = customer(token);
        if (email == null || !email.contains("@")) throw new Fail("Invalid email");
        if (passIds.isEmpty()) throw new Fail("No passes to share");
        List<Map<String, Object>> shared = new ArrayList<>();
        for (Object id : passIds) {
            Map<String, Object> p = ownPass(c, pid, str(id));
            if (p == null) throw new Fail("Pass not found: " + id);
            shared.add(p);
        }
        StringBuilder body = new StringBuilder();
        for (Map<String, Object> p : shared) {
            p.put("sharedWithEmail", email);
            body.append(p.get("tourName")).append(": ").append(p.get("ticketDesc")).append(" (pass ").append(p.get("id")).append(")\n");
        }
        mail(email, c.get("firstName") + " " + c.get("lastName") + " shared tickets with you", body.toString(), obj("passIds", passIds));
        return obj("warning", false, "error", false, "message", shared.size() + " passes shared with " + email, "id", null);
    }

    /** passActivation: uses a pass on a device; the first use sets its activation date. */
    synchronized List<Object> activate(String token, String pid, List<Map<String, Object>> acts) {
        Map<String, Object> c = customer(token);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : acts) {
            Map<String, Object> p = ownPass(c, pid, str(a.get("passId")));
            String device = str(a.get("deviceId"));
            if (p == null) {
                out.add(answer(a.get("passId"), 404, "Pass not found"));
                continue;
            }
            Map<String, Object> v = passView(p);
            if (!list(p.get("locks")).isEmpty() && !list(p.get("locks")).contains(device)) out.add(answer(p.get("id"), 409, "Pass is locked to another device"));
            else if (!bool(v.get("isUsable"))) out.add(answer(p.get("id"), 410, bool(p.get("cancelled")) ? "Pass cancelled" : "Pass expired or used up"));
            else {
                long ts = num(a.get("timestamp"), now());
                if (p.get("activationDate") == null) p.put("activationDate", ts);
                list(p.get("activations")).add(obj("deviceId", device, "timestamp", ts));
                p.put("timesUsed", num(p.get("timesUsed"), 0) + 1);
                p.put("lastScanTime", java.time.Instant.ofEpochSecond(ts).toString());
                out.add(answer(p.get("id"), 200, "Pass activated"));
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ order views

    List<Map<String, Object>> orderPasses(Map<String, Object> o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : passes) if (str(o.get("orderId")).equals(str(p.get("orderId")))) out.add(p);
        return out;
    }

    Map<String, Object> firstSchedule(Map<String, Object> o) {
        for (Map<String, Object> t : maps(o.get("tickets"))) {
            Map<String, Object> s = schedule(t.get("bookingTypeId"), t.get("timedTicketTypeId"));
            if (s != null) return s;
        }
        return null;
    }

    /** The departure of a booking type with this timed ticket type; null when there is none. */
    Map<String, Object> schedule(Object bookingTypeId, Object timedTicketTypeId) {
        for (Map<String, Object> s : schedules)
            if (str(s.get("timedTicketTypeId")).equals(str(timedTicketTypeId)) && str(s.get("bookingTypeId")).equals(str(bookingTypeId))) return s;
        return null;
    }

    List<Object> lineItems(Map<String, Object> o) {
        List<Object> out = new ArrayList<>();
        Map<String, Map<String, Object>> byTicket = new LinkedHashMap<>();
        for (Map<String, Object> p : orderPasses(o)) {
            Map<String, Object> li = byTicket.computeIfAbsent(str(p.get("ticketId")), k -> obj("ticketId", p.get("productId"), "ticketDesc", p.get("ticketDesc"),
                    "desc", p.get("ticketDesc"), "qty", 0L, "ticketPrice", str(p.get("price")), "total", 0.0, "isInsurance", "false", "isTicket", true,
                    "isEnhancement", false, "isCelebrationPackageEnh", false, "isBeverageEnh", false, "isFoodEnh", false, "isMerchEnh", false,
                    "passType", setting(product(p.get("productId")), "passType")));
            li.put("qty", num(li.get("qty"), 0) + 1);
            li.put("total", round(dbl(li.get("total"), 0) + dbl(p.get("total"), 0)));
        }
        for (Map<String, Object> li : byTicket.values()) {
            li.put("qty", str(li.get("qty")));
            li.put("total", str(li.get("total")));
            out.add(li);
        }
        return out;
    }

    Map<String, Object> confirmation(Map<String, Object> o) {
        Map<String, Object> s = firstSchedule(o);
        Map<String, Object> from = s == null ? null : stop(s.get("fromStopId")), to = s == null ? null : stop(s.get("toStopId"));
        Map<String, Object> t = maps(o.get("tickets")).isEmpty() ? obj() : maps(o.get("tickets")).get(0);
        Map<String, Object> billing = map(o.getOrDefault("billing", obj()));
        // Dates and times as the app reads them: MM/dd/yyyy and HH:mm:ss.
        String date = t.get("date") == null ? null : parseDate(str(t.get("date"))).format(US_DATE);
        return obj("tourDate", date, "tourTimeStart", s == null ? null : s.get("startTime") + ":00", "tourTimeEnd", s == null ? null : s.get("endTime") + ":00",
                "tourName", s == null ? null : tourName(tour(s.get("bookingTypeId"))), "departure", from == null ? null : from.get("name"),
                "destination", to == null ? null : to.get("name"), "returnTrip", null, "lineItemsDesc", lineItems(o),
                "tourCity", from == null ? null : from.get("city"), "tourAddress", from == null ? null : from.get("address"),
                "city", from == null ? null : from.get("city"), "boardingTime", s == null ? null : s.get("boardingTime"),
                "boardTime", s == null ? null : s.get("boardingTime"), "departTime", s == null ? null : s.get("startTime"),
                "dockTime", s == null ? null : s.get("endTime"),
                "fullName", (str(billing.getOrDefault("firstName", "")) + " " + str(billing.getOrDefault("lastName", ""))).trim(),
                "address", billing.get("address"), "bookingId", str(o.get("bookingId")));
    }

    /** An order as the Order type shows it. */
    Map<String, Object> orderView(Map<String, Object> o) {
        List<Object> tickets = new ArrayList<>();
        for (Map<String, Object> t : maps(o.get("tickets"))) {
            List<Object> qtys = new ArrayList<>();
            for (Map<String, Object> q : maps(t.get("qtys"))) {
                Map<String, Object> s = schedule(t.get("bookingTypeId"), t.get("timedTicketTypeId"));
                Map<String, Object> tk = s == null ? null : find(s.get("tickets"), "ticketId", q.get("ticketId"));
                qtys.add(obj("qty", q.get("qty"), "ticketId", q.get("ticketId"), "price", tk == null ? null : tk.get("price")));
            }
            tickets.add(obj("tourId", t.getOrDefault("tourId", t.get("bookingTypeId")), "bookingTypeId", t.get("bookingTypeId"), "date", t.get("date"),
                    "timedTicketTypeId", t.get("timedTicketTypeId"), "qtys", qtys));
        }
        List<Object> ps = new ArrayList<>();
        List<Object> products = new ArrayList<>(), guests = new ArrayList<>();
        Map<String, Map<String, Object>> byProduct = new LinkedHashMap<>();
        for (Map<String, Object> p : orderPasses(o)) {
            ps.add(passView(p));
            Map<String, Object> bp = byProduct.computeIfAbsent(str(p.get("productId")), k -> obj("TourProductName", p.get("ticketDesc"), "Quantity", 0L, "ProductID", p.get("productId")));
            bp.put("Quantity", num(bp.get("Quantity"), 0) + 1);
        }
        products.addAll(byProduct.values());
        Map<String, Object> billing = map(o.getOrDefault("billing", obj()));
        guests.add(obj("GuestName", (str(billing.getOrDefault("firstName", "")) + " " + str(billing.getOrDefault("lastName", ""))).trim()));
        Map<String, Object> v = obj("orderId", o.get("orderId"), "bookingId", str(o.get("bookingId")), "customerId", o.get("customerId"), "email", o.get("email"),
                "propertyId", o.get("propertyId"), "items", obj("tickets", tickets),
                "summary", List.of(obj("subtotal", o.get("subtotal"), "tax", o.get("tax"), "total", o.get("total"))), "passes", ps,
                "confirmation", confirmation(o), "centamanBooking", obj("BookingProducts", products, "BookingGuests", guests),
                "uberInfo", o.get("uberInfo"), "accountingFreeze", false, "expiration", null, "bookingNotes", null,
                "notes", o.get("notes") == null ? List.of() : List.of(str(o.get("notes"))),
                "officeComments", o.get("officeComments") == null ? List.of() : List.of(str(o.get("officeComments"))),
                "companyId", null, "costRateId", str(o.get("costRateId")), "sourceId", o.get("sourceId"), "currency", o.get("currency"),
                "loggedInUsername", o.get("email"), "showPricesOnConfirm", o.get("showPricesOnConfirm"), "invoices", List.of(),
                "payment", o.get("paymentId") == null ? List.of() : List.of(obj("id", o.get("paymentId"))), "deviceTokens", o.get("deviceTokens"));
        return v;
    }

    synchronized Map<String, Object> searchOrders(String bookingId, String email, String orderId) {
        if (bookingId == null && email == null && orderId == null) throw new Fail("Give an order id, a booking id or an email");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : orders) {
            if (orderId != null && !orderId.equals(str(o.get("orderId")))) continue;
            if (bookingId != null && !bookingId.equals(str(o.get("bookingId")))) continue;
            if (email != null && !email.equalsIgnoreCase(str(o.get("email")))) continue;
            out.add(orderView(o));
        }
        return obj("orders", out);
    }

    synchronized boolean assignDeviceToken(String pid, String orderId, String deviceToken) {
        Map<String, Object> o = find(orders, "orderId", orderId);
        if (o == null || !pid.equals(o.get("propertyId"))) return false;
        List<Object> tokens = list(o.get("deviceTokens"));
        if (!tokens.contains(deviceToken)) tokens.add(deviceToken);
        o.put("deviceTokens", tokens);
        return true;
    }

    /** orderHistory: the signed-in customer's orders (or those under the searched email), newest first, a page at a time. */
    synchronized Map<String, Object> orderHistory(String token, List<Object> propertyIds, String email, String nextPage) {
        Map<String, Object> c = customer(token);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : orders) {
            boolean owner = str(c.get("id")).equals(str(o.get("customerId")))
                    || (email != null && !email.isBlank() && email.equalsIgnoreCase(str(o.get("email"))) && email.equalsIgnoreCase(str(c.get("email"))));
            if (owner && (propertyIds.isEmpty() || propertyIds.contains(o.get("propertyId")))) mine.add(o);
        }
        mine.sort((a, b) -> Long.compare(num(b.get("created"), 0), num(a.get("created"), 0)));
        int size = (int) setting("orderHistoryPageSize", 5);
        int from = (int) num(nextPage, 0);
        List<Object> page = new ArrayList<>();
        for (int i = from; i < Math.min(mine.size(), from + size); i++) page.add(historyView(mine.get(i)));
        return obj("orders", page, "nextPage", from + size < mine.size() ? String.valueOf(from + size) : null);
    }

    Map<String, Object> historyView(Map<String, Object> o) {
        Map<String, Object> conf = confirmation(o);
        Map<String, Object> s = firstSchedule(o);
        List<Object> barcodes = new ArrayList<>(), ps = new ArrayList<>();
        for (Map<String, Object> p : orderPasses(o)) {
            Map<String, Object> v = passView(p);
            ps.add(v);
            barcodes.add(obj("qr", "QR:" + p.get("id") + ":" + p.get("orderId"), "ticketNumber", p.get("id"), "active", v.get("isUsable"),
                    "productName", p.get("ticketDesc"), "scanned", num(p.get("timesUsed"), 0) > 0, "count", p.get("timesUsed"),
                    "lastScanTime", p.get("lastScanTime"), "productId", p.get("productId")));
        }
        return obj("bookingId", str(o.get("bookingId")), "orderId", o.get("orderId"), "propertyId", o.get("propertyId"),
                "purchaseDate", java.time.Instant.ofEpochSecond(num(o.get("created"), 0)).atZone(zone).toLocalDate().format(US_DATE),
                "tourName", conf.get("tourName"), "bookingTypeId", s == null ? null : s.get("bookingTypeId"), "departure", conf.get("departure"),
                "destination", conf.get("destination"), "tourDate", conf.get("tourDate"), "tourTimeStart", conf.get("tourTimeStart"),
                "lineItemsDesc", conf.get("lineItemsDesc"), "barcodes", barcodes, "fromStopId", s == null ? null : s.get("fromStopId"),
                "toStopId", s == null ? null : s.get("toStopId"), "passes", ps, "returnTrip", null);
    }

    /**
     * Seed orders name days relative to today ("daysAgo"), so their passes stay current whenever the server runs;
     * "lockedTo" locks their passes to a device, "activatedHoursAgo" records one use that many hours ago.
     */
    private void seedOrder(Map<String, Object> o) {
        LocalDate d = today().minusDays(num(o.get("daysAgo"), 0));
        Map<String, Object> c = customerById(str(o.get("customerId")));
        String pid = str(o.get("propertyId"));
        Map<String, Object> r = obj("bookingTypeId", o.get("bookingTypeId"), "timedTicketTypeId", o.get("timedTicketTypeId"), "date", d.toString(), "qtys", o.get("qtys"));
        long bookingId = seq.incrementAndGet();
        Map<String, Object> s = schedule(o.get("bookingTypeId"), o.get("timedTicketTypeId"));
        double sub = 0;
        for (Map<String, Object> q : maps(o.get("qtys"))) sub += dbl(find(s.get("tickets"), "ticketId", q.get("ticketId")).get("price"), 0) * num(q.get("qty"), 0);
        double tax = round(sub * taxRate(pid));
        Map<String, Object> order = obj("orderId", o.getOrDefault("orderId", "BF" + bookingId), "bookingId", bookingId, "customerId", o.get("customerId"),
                "email", c.get("email"), "propertyId", pid, "sourceId", "web", "currency", "USD", "costRateId", 1L,
                "created", epoch(d, "07:00") - 86400, "billing", obj("firstName", c.get("firstName"), "lastName", c.get("lastName"), "email", c.get("email")),
                "tickets", List.of(r), "subtotal", round(sub), "discount", 0.0, "tax", tax, "total", round(sub + tax), "paymentId", "pay-seed-" + bookingId,
                "deviceTokens", new ArrayList<>());
        orders.add(order);
        for (Map<String, Object> q : maps(o.get("qtys"))) {
            Map<String, Object> t = find(s.get("tickets"), "ticketId", q.get("ticketId"));
            for (int i = 0; i < num(q.get("qty"), 0); i++) {
                double p = dbl(t.get("price"), 0);
                Map<String, Object> pass = addPass(order, t, s, d, p, round(p * taxRate(pid)));
                if (o.get("sharedWithEmail") != null) pass.put("sharedWithEmail", o.get("sharedWithEmail"));
                if (o.get("lockedTo") != null) pass.put("locks", new ArrayList<>(List.of(o.get("lockedTo"))));
                if (o.get("activatedHoursAgo") != null) {
                    long ts = now() - num(o.get("activatedHoursAgo"), 0) * 3600;
                    pass.put("activationDate", ts);
                    list(pass.get("activations")).add(obj("deviceId", "seed-device", "timestamp", ts));
                    pass.put("timesUsed", 1L);
                    pass.put("lastScanTime", java.time.Instant.ofEpochSecond(ts).toString());
                }
            }
        }
    }
}
