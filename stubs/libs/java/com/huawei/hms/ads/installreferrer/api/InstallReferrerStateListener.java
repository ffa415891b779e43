// Stand-in for the listener type of Huawei's ads-installreferrer library (not served here).
// The served Branch SDK names it in a class that the JVM verifier loads even on devices without
// Huawei's store; Branch itself asks for InstallReferrerClient first, which stays absent, so no
// Huawei referrer is ever fetched.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
