/*
 * Models a product and its list of id/value settings, filled by Gson or from a Parcel. Settings
 * are looked up by id, either by exact id or by prefix. Date range rules are built from pairs of
 * those settings, and isExpired tests the current date against them. getMaxScan reads a
 * per-product scan limit from a setting and falls back to a caller-supplied default. getProduct
 * finds the product that a barcode refers to.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class Product implements Serializable, Parcelable {
    private final static long serialVersionUID = -4530598484158944238L;
    @SerializedName("productId")
    @Expose
    private int productId;
    @SerializedName("settings")
    @Expose
    private List<Value> settings = new ArrayList<>();

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    public Product() {
    }

    protected Product(Parcel in) {
        // writeToParcel writes the int boxed as an Integer; readValue returns that Integer and the
        // cast unboxes it, so read and write order must match.
        this.productId = ((int) in.readValue(int.class.getClassLoader()));
        in.readList(settings, Value.class.getClassLoader());
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public List<Value> getSettings() {
        return settings;
    }

    public void setSettings(List<Value> settings) {
        this.settings = settings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(productId);
        dest.writeList(settings);
    }

    /**
     * The match ignores case, so "MAXSCANS" finds a setting with id "maxScans". The first match
     * wins, and the result is null when nothing matches or when settings is null.
     */
    public Value getSettingForKey(String key) {
        if (getSettings() == null) {
            return null;
        }

        return getSettings().stream().filter(x -> x.getId().compareToIgnoreCase(key) == 0).findFirst().orElse(null);
    }

    /**
     * Unlike getSettingForKey, the prefix test is case-sensitive. It returns null only when
     * settings is null, and an empty list when nothing matches.
     */
    public List<Value> getSettingPrefix(String prefix) {
        if (getSettings() == null) {
            return null;
        }
        return getSettings().stream().filter(x -> x.getId().startsWith(prefix)).collect(Collectors.toList());
    }


    /**
     * Pairs each "dateRangeRuleStart<suffix>" setting with "dateRangeRuleEnd<suffix>", so
     * dateRangeRuleStart1 goes with dateRangeRuleEnd1. A start setting without a matching end
     * setting is skipped.
     */
    public List<DateRangeRule> getDateRangeRules() {
        List<Value> startDateRules = getSettingPrefix("dateRangeRuleStart");
        Log.d("hbappDebug", "getDateRangeRules: productId: " + productId);
        // This is null only when the settings list itself is null; then there are no rules rather
        // than a failure.
        if (startDateRules == null) {
            return new ArrayList<>();
        }
        // The lazy transform runs once per start setting when the ArrayList copies it. For
        // example, "dateRangeRuleStart2" becomes suffix "2", which looks up "dateRangeRuleEnd2"
        // while ignoring case. Null results mark unpaired starts for the filter to drop.
        return new ArrayList<>(Collections2.filter(Collections2.transform(startDateRules, x -> {
            Value endSetting = getSettingForKey("dateRangeRuleEnd" + x.getId().replace("dateRangeRuleStart", ""));
            Log.d("hbappDebug", "productId: " + productId + " start: " + new Gson().toJson(x) + " end: " + new Gson().toJson(endSetting));
            return endSetting == null ? null : new DateRangeRule(x, endSetting);
        }), rule -> rule != null));
    }

    /**
     * The boxed result has three states. It is null when the product has no date rules, true when
     * no rule's isIn accepts the current date, and false when one does. Callers must check for
     * null before unboxing.
     */
    public Boolean isExpired() {
        List<DateRangeRule> rules = getDateRangeRules();
        if (rules == null || rules.size() < 1)
            return null;
        Date today = new Date();
        DateRangeRule optional = rules.stream().filter(x -> x.isIn(today)).findFirst().orElse(null);
        return optional == null;
    }

    /**
     * Returns the first product whose id equals the barcode's product id, or null if none matches.
     */
    public static Product getProduct(List<Product> products, Barcode barcode) {
        return products.stream().filter(p -> p.getProductId() == barcode.getProductId()).findFirst().orElse(null);
    }

    /**
     * A "maxScans" value of "3" gives 3. A missing setting, "0", a negative number or text such as
     * "abc" all give defaultMaxUse.
     */
    public int getMaxScan(int defaultMaxUse) {
        Value maxUseScan = getSettingForKey("maxScans");

        if (maxUseScan != null) {
            try {
                int convertedVal = Integer.parseInt(maxUseScan.getValue());
                if (convertedVal > 0)
                    return convertedVal;
            } catch (NumberFormatException ignored) {
            }
        }

        return defaultMaxUse;
    }
}
