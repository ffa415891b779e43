/*
 * Loads the account web page in a WebView once the user session has been looked up. On each page
 * start whose scheme, host and port match the configured account URL, it injects a script that
 * sets window.xprops with the property id, the session token and three promise-returning
 * callbacks. Those callbacks post to two JavaScript interfaces. The token listener answers by
 * calling resolvePromiseUserToken in the page with a freshly fetched token, and the logout
 * listener runs the app's logout runnable.
 */
package com.velraria.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.databinding.ActivityFerryUserAccountBinding;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.RunnableCallback;
import com.velraria.rlutils.UserSessionModel;

public class FerryUserAccountActivity extends FerryBaseActivity {
    /**
     * Assigned in onCreate and then read by the WebView client and both bridge listeners.
     */
    ActivityFerryUserAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_user_account);
        // The loading state stays up until the first onPageFinished switches to content.
        binding.stateful.showLoading();
        // Needed both for evaluateJavascript and for the injected xprops script to run.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // The lambda captures this one session lookup, so every page-start injection reuses its
        // token; later tokens reach the page only through UserTokenListener.
        RLUtilsCallback<UserSessionModel> callback = (RLUtilsCallback<UserSessionModel>) userSession -> {

            binding.webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    binding.stateful.showContent();
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // The token is injected only when the page being loaded matches the account
                    // URL's origin, so other sites opened in this WebView never receive it.
                    if(userSession!=null && isAccountPage(url)){
                        binding.webview.evaluateJavascript(getjs(userSession.getToken()), value -> {
                        });
                    }
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Every link is loaded again inside this same WebView instead of being handed
                    // to another app; returning true marks the request as handled here.
                    view.loadUrl(request.getUrl().toString());
                    return true;
                }
            });
            binding.webview.loadUrl(app.getEnv().getAccountUrl());
            // Exposed to the page as window.userTokenListener and window.userLogoutListener, the
            // names the injected script posts to.
            binding.webview.addJavascriptInterface(new UserTokenListener(), "userTokenListener");
            binding.webview.addJavascriptInterface(new UserLogoutListener(), "userLogoutListener");

        };
        // The session may arrive as null; the page still loads, but onPageStarted then skips the
        // injection.
        app.getUserSessionCallback(userSessionModel -> callback.callbackCall(userSessionModel));

    }

    /**
     * Scheme and host are compared case-insensitively and the port exactly; Uri.getPort gives -1
     * when no port is written, so a URL with an explicit default port does not match one without
     * it.
     */
    private boolean isAccountPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri account = Uri.parse(app.getEnv().getAccountUrl());
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(account.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(account.getHost())
                && page.getPort() == account.getPort();
    }

    /**
     * getAccessToken and nativeLogin register their resolvers under 'refreshToken' and ping the
     * native side, which later calls the global resolvePromiseUserToken to resolve and delete that
     * entry; logout resolves its own promise right after posting.
     */
    protected String getjs(String userToken) {
        return "window.xprops = {" +
                " propertyId: \'" + app.getPropertyId() + "\'," +
                " flags: { hideHeader: false, disableGooglePay: true, isMobileLayout: true}, " +
                " customerInfo: {" +
                " token: " + "'" + userToken + "'" +
                " }, " +
                "source: \'android\'," +
                " locale: \'en\',  " +
                "getAccessToken: function() { return new Promise(function(resolve, reject) { " +
                " this.promises['refreshToken'] = { resolve, reject}; " +
                " window.userTokenListener.postMessage(''); }" +
                ")}, " +
                "nativeLogin: function() { return new Promise(function(resolve, reject) { " +
                " this.promises['refreshToken'] = { resolve, reject}; " +
                " window.userTokenListener.postMessage('');" +
                " }" +
                ")}, " +
                "logout: " +
                "function() {" +
                " return new Promise(function(resolve, reject) { " +
                " this.promises['logout'] = { resolve, reject}; " +
                " window.userLogoutListener.postMessage('');" +
                " promises['logout'].resolve(); delete promises['logout'];" +
                " })" +
                "}," +
                "}; " +
                "var promises = {}; " +
                " function resolvePromiseUserToken(token) { " +
                "promises['refreshToken'].resolve(token); " +
                " delete promises['refreshToken'];" +
                "}; " +
                "function resolvePromise(token) { " +
                "promises['token'].resolve(token); " +
                " delete promises['token'];" +
                "};";
    }

    class UserTokenListener {

        @JavascriptInterface
        public void postMessage(String json) {
            binding.webview.post(() -> {
                // The current page is checked again, so a token reply is sent only while an
                // account page is showing.
                if (!isAccountPage(binding.webview.getUrl())) {
                    return;
                }
                // The session is looked up again for the latest token; when it is null no reply is
                // sent and the page's promise stays pending.
                app.getUserSessionCallback(userSessionModel -> {
                    if (userSessionModel == null) {
                        return;
                    }
                    String js = "resolvePromiseUserToken" + "(" + "'" + userSessionModel.getToken() + "'" + ")";
                    binding.webview.evaluateJavascript(js, value -> {
                    });
                });
            });
        }
    }

    /**
     * The message body is ignored; nothing happens when the app supplies no logout runnable.
     */
    class UserLogoutListener {
        @JavascriptInterface
        public void postMessage(String json) {
            RunnableCallback<Activity> callback = app.getLogoutRunnable();
            if (callback != null) {
                callback.run(FerryUserAccountActivity.this);
            }
        }
    }

}
