// Stand-in for VectorMaster (com.sdsmdg.harjot:vectormaster), which is not served here.
package com.sdsmdg.harjot.vectormaster.models;

/** One named path of a vector drawable, whose fill colour can be changed. */
public class PathModel {
    private final String name;
    private int fillColor;

    public PathModel(String name, int fillColor) {
        this.name = name;
        this.fillColor = fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }
}
