/*
 * Fixed set of entries for an informational menu. Each entry pairs a display title, a drawable
 * resource id for its icon and a web page address, and callers read the three values through plain
 * getters. The entries and their values are fixed at compile time.
 */
package com.velraria.extras;

import com.velraria.R;

public enum InfoMenu {
    FAQ("FAQs", R.drawable.ic_faq, "https://www.ferryline.example/visit/faq/?mobile=true"),
    DIRECTIONS("Directions", R.drawable.ic_compass, "https://www.ferryline.example/visit/directions/?mobile=true"),
    ACCESSIBILITY("Accessibility", R.drawable.ic_wheelchair, "https://www.ferryline.example/visit/accessibility/?mobile=true"),
    PLANNING("Plan your visit",R.drawable.ic_vessel,"https://www.ferryline.example/visit/planning/?mobile=true"),
    PRIVACY_POLICY("Privacy Policy",R.drawable.ic_shield,"https://www.ferryline.example/privacy-policy/?mobile=true");

    private String title;
    private int icon;
    private String url;

    /**
     * Each value is assigned once here and is never changed afterward.
     */
    InfoMenu(String title, int icon, String url){
        this.title = title;
        this.icon = icon;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
