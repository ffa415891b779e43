/*
 * Plain holder for one navigation entry: an icon value, its text and a checked flag. Values come
 * from the three-argument constructor or the setters.
 */
package com.velraria.models;

public class Navigation {
    /**
     * Boxed, so it stays null when the no-argument constructor is used.
     */
    private Integer icon;
    private String navText;
    private boolean isCheck;

    public Navigation() {

    }

    public Navigation(Integer icon, String navText, boolean isCheck) {
        this.icon = icon;
        this.navText = navText;
        this.isCheck = isCheck;
    }

    public Integer getIcon() {
        return icon;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public String getNavText() {
        return navText;
    }

    public void setNavText(String navText) {
        this.navText = navText;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
