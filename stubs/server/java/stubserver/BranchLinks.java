// Stand-in for the Branch link service (the Branch SDK's API host), because the real service and
// its links do not exist here. Links are created with their data (POST v1/url) on the app's link
// domain (settings.branchLinkDomain of the seed); an app install or open (POST v1/install,
// v1/open) that carries an opened link (android_app_link_url, external_intent_uri or
// link_identifier) answers with that link's data and "+clicked_branch_link": true, with the
// session ids the SDK keeps. Served under /branch/.
package stubserver;

import static stubserver.Json.map;
import static stubserver.Json.obj;
import static stubserver.Json.str;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class BranchLinks {
    private final String domain;
    /** The created links by their alias (the link's path). */
    private final Map<String, Map<String, Object>> links = new ConcurrentHashMap<>();
    private final AtomicLong seq = new AtomicLong(1000);

    BranchLinks(Store s) {
        this.domain = str(map(s.seed.get("settings")).get("branchLinkDomain"));
    }

    /** path: what follows /branch/, e.g. "v1/open"; null when no route matches. */
    Rest.Reply route(String method, String path, String body) {
        if (!"POST".equals(method)) return null;
        Map<String, Object> r = map(Json.parse(body));
        if (r == null) return Rest.Reply.error(400, "A JSON body is required");
        String key = str(r.get("branch_key"));
        if (key == null || !key.startsWith("key_")) return Rest.Reply.error(400, "Invalid or missing app id, Branch key, or secret");
        switch (path) {
            case "v1/url": return createLink(r);
            case "v1/install": return session(r, true);
            case "v1/open": return session(r, false);
            default: return null;
        }
    }

    private Rest.Reply createLink(Map<String, Object> r) {
        Object data = r.get("data");
        Map<String, Object> d = data instanceof String ? map(Json.parse((String) data)) : map(data);
        String alias = "l" + seq.incrementAndGet();
        String url = "https://" + domain + "/" + alias;
        links.put(alias, obj("url", url, "data", d == null ? new LinkedHashMap<>() : d));
        return Rest.Reply.json(200, obj("url", url));
    }

    /** The link an install/open request names: its app link or intent URI on the link domain, or its identifier. */
    private Map<String, Object> opened(Map<String, Object> r) {
        for (String field : new String[] {"android_app_link_url", "external_intent_uri"}) {
            String uri = str(r.get(field));
            if (uri == null) continue;
            URI u = URI.create(uri);
            if (domain.equalsIgnoreCase(u.getHost()) && u.getPath() != null && links.containsKey(u.getPath().replaceFirst("^/", ""))) {
                return links.get(u.getPath().replaceFirst("^/", ""));
            }
        }
        String id = str(r.get("link_identifier"));
        return id == null ? null : links.get(id);
    }

    private Rest.Reply session(Map<String, Object> r, boolean install) {
        Map<String, Object> link = opened(r);
        Map<String, Object> params = new LinkedHashMap<>();
        if (link != null) {
            params.putAll(map(link.get("data")));
            params.put("~referring_link", link.get("url"));
            params.put("+click_timestamp", System.currentTimeMillis() / 1000);
        }
        params.put("+clicked_branch_link", link != null);
        params.put("+is_first_session", install);
        String bundle = str(r.get("randomized_bundle_token"));
        if (bundle == null || bundle.equals("bnc_no_value")) bundle = "b" + seq.incrementAndGet();
        String device = str(r.get("randomized_device_token"));
        if (device == null || device.equals("bnc_no_value")) device = "d" + seq.incrementAndGet();
        Map<String, Object> answer = obj("session_id", "s" + seq.incrementAndGet(), "randomized_bundle_token", bundle,
                "randomized_device_token", device, "link", "https://" + domain + "/a/" + bundle, "data", Json.write(params));
        if (link != null) answer.put("link_click_id", str(link.get("url")).substring(str(link.get("url")).lastIndexOf('/') + 1));
        return Rest.Reply.json(200, answer);
    }
}
