// Stand-in for the Branch API's host, device side (stubs/server): runs in the app's process and
// sends the Branch SDK's API requests to this server's Branch link service (BranchLinks), because
// the SDK speaks https to its own API host only. The shared host set-up (Journeys.prepareHost)
// installs it before the app's first screen, as a network routing Branch's host here would.
package stubserver;

import android.app.Application;
import com.velraria.BuildConfig;
import com.velraria.R;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.network.BranchRemoteInterface;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

/**
 * The Branch SDK's network layer sending its API requests to the backend stand-in's Branch link
 * service (BuildConfig.BACKEND_URL + "branch/" + the API path), where the SDK's own layer speaks
 * only to its https API host.
 */
public final class StandInBranchNetwork extends BranchRemoteInterface {
  private static final String BASE = BuildConfig.BACKEND_URL + "branch/";

  /**
   * Branch as a cold start of the app has it (FerryApp.onCreate's getAutoInstance), talking to the
   * stand-in. The SDK's singleton outlives each test's application in Robolectric's sandbox: one
   * made for an earlier application is shut down and made again for this one (a new process has
   * none). Called again for the same application, it leaves Branch and its session as they are.
   */
  public static void install(Application app) throws Exception {
    Branch branch = Branch.getInstance();
    if (branch == null || branch.getApplicationContext() != app) {
      Method shutDown = Branch.class.getDeclaredMethod("shutDown");
      shutDown.setAccessible(true);
      shutDown.invoke(null);
      branch = Branch.getAutoInstance(app);
    }
    branch.setBranchRemoteInterface(new StandInBranchNetwork());
  }

  /** A link created on the stand-in's link service with this data, as the operator's side creates it; its URL. */
  public static String createLink(Application app, JSONObject data) throws Exception {
    JSONObject body = new JSONObject().put("branch_key", app.getString(R.string.branch_sdk_key)).put("data", data);
    return new JSONObject(text(open(BASE + "v1/url", body))).getString("url");
  }

  @Override
  public BranchResponse doRestfulGet(String url) throws BranchRemoteException {
    return send(url, null);
  }

  @Override
  public BranchResponse doRestfulPost(String url, JSONObject payload) throws BranchRemoteException {
    return send(url, payload);
  }

  private static BranchResponse send(String url, JSONObject payload) throws BranchRemoteException {
    try {
      // the API path and query after Branch's host
      HttpURLConnection c = open(BASE + new URL(url).getFile().replaceFirst("^/", ""), payload);
      String text = text(c);
      return new BranchResponse(text, c.getResponseCode());
    } catch (IOException e) {
      throw new BranchRemoteException(BranchError.ERR_BRANCH_NO_CONNECTIVITY);
    }
  }

  /** A GET, or a POST of payload as JSON when it is not null. */
  private static HttpURLConnection open(String target, JSONObject payload) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL(target).openConnection();
    if (payload != null) {
      c.setRequestMethod("POST");
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = c.getOutputStream()) {
        out.write(payload.toString().getBytes(StandardCharsets.UTF_8));
      }
    }
    return c;
  }

  private static String text(HttpURLConnection c) throws IOException {
    try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
      return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
