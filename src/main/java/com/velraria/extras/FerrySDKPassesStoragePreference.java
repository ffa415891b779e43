/*
 * Maps the pass storage preference to the int code kept in SDK storage: UNKNOWN 0, CLOUD 1, LOCAL
 * 2.
 */
package com.velraria.extras;

public enum FerrySDKPassesStoragePreference {
    UNKNOWN(0),
    CLOUD(1),
    LOCAL(2);

    private int storagePreference;

    private FerrySDKPassesStoragePreference(int storagePreference) {
        this.storagePreference = storagePreference;
    }

    public int getStoragePreference() {
        return this.storagePreference;
    }

    /**
     * Any code other than 1 or 2, including 0, maps to UNKNOWN.
     */
    public static FerrySDKPassesStoragePreference createPassStoragePreference(int value) {
        switch (value) {
            case 1:
                return CLOUD;
            case 2:
                return LOCAL;
            default:
                return UNKNOWN;
        }
    }
}
