/*
 * Collects device and app details as id/value inputs. These are a display model name built from
 * the build manufacturer and model, a user-visible device name read from settings with the model
 * as fallback, and OS and app version data.
 */
package com.velraria.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.apollographql.apollo3.api.Optional;
import com.velraria.type.IdValueInput;

import java.util.Arrays;
import java.util.List;

public class DeviceUtils {
    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The case-insensitive prefix check keeps the brand from appearing twice: manufacturer
        // "acme" with model "X1" gives "Acme X1", and model "acme X1" alone gives "Acme X1".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Only the first character is raised, and null or empty input gives "".
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }


    public static List<IdValueInput> getDeviceInfo(Context context){
        String deviceModel = DeviceUtils.getDeviceModel();
        String deviceType = "Android";
        String versionRelease = Build.VERSION.RELEASE;
        String deviceName = DeviceUtils.getDeviceNickname(context);
        String appVersion = AppUtils.appVersion(context);
        String appName = AppUtils.getAppName(context);
        String buildVersion = AppUtils.buildVersion(context);
        // Builds seven fixed keys, each value wrapped with Optional.present, into a fixed-size
        // list.
        return Arrays.asList(new IdValueInput("model",Optional.present(deviceModel))
                ,new IdValueInput("os",Optional.present(deviceType))
                ,new IdValueInput("osVersion",Optional.present(versionRelease))
                ,new IdValueInput("nickname",Optional.present(deviceName))
                ,new IdValueInput("appVersion",Optional.present(appVersion))
                ,new IdValueInput("appName",Optional.present(appName))
                ,new IdValueInput("appBuild",Optional.present(buildVersion))
        );
    }

    /**
     * Tries the device name setting, then the Bluetooth name in secure settings, then in system
     * settings, and returns the first non-null value. Any exception falls through to the model
     * name.
     */
    static String getDeviceNickname(Context context) {
        try {
            String name = Settings.Secure.getString(context.getContentResolver(), "device_name");
            if (name != null) {
                return name;
            }

            name = Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
            if (name != null) {
                return name;
            }

            name = Settings.System.getString(context.getContentResolver(), "bluetooth_name");
            if (name != null) {
                return name;
            }

            // The owner info is read but not used; the device model is returned instead
            Settings.Secure.getString(context.getContentResolver(), "lock_screen_owner_info");
            if (name != null) {
                return name;
            }
        } catch (Exception e){}
        return getDeviceModel();
    }
}
