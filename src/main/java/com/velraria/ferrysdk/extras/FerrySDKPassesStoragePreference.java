/*
 * Names where passes are stored and the int saved for each; createPassStoragePreference maps 1 and
 * 2 back, and any other code, including the 0 read for a missing key, to UNKNOWN.
 */
package com.velraria.ferrysdk.extras;

public enum FerrySDKPassesStoragePreference
{
    UNKNOWN(0),
    CLOUD(1),
    LOCAL(2);

    private int storagePreference;

    FerrySDKPassesStoragePreference(int storagePreference)
    {
        this.storagePreference = storagePreference;
    }

    public int getStoragePreference() {
        return storagePreference;
    }

    public static FerrySDKPassesStoragePreference createPassStoragePreference(int i)
    {
        switch (i)
        {
            case 1:
                return FerrySDKPassesStoragePreference.CLOUD;
            case 2:
                return FerrySDKPassesStoragePreference.LOCAL;
            default:
                return FerrySDKPassesStoragePreference.UNKNOWN;
        }
    }
}
