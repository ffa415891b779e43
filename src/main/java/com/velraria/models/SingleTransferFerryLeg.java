/*
 * Groups a trip that needs one transfer: a first ferry leg and the list of legs that can follow
 * it, named first_ferry_leg and second_ferry_legs in JSON. It supports Gson and Java serialization
 * but not Parcelable. It declares no no-argument constructor, so code that builds it directly must
 * pass both parts.
 */
package com.velraria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.models.gtfs.query.FerryLeg;

import java.io.Serializable;
import java.util.List;

public class SingleTransferFerryLeg implements Serializable {

    @SerializedName("first_ferry_leg")
    @Expose
    private FerryLeg firstFerryLeg;
    @SerializedName("second_ferry_legs")
    @Expose
    private List<FerryLeg> secondFerryLegList = null;

    public FerryLeg getFirstFerryLeg() {
        return firstFerryLeg;
    }

    public void setFirstFerryLeg(FerryLeg firstFerryLeg) {
        this.firstFerryLeg = firstFerryLeg;
    }

    public List<FerryLeg> getSecondFerryLegList() {
        return secondFerryLegList;
    }

    public void setSecondFerryLegList(List<FerryLeg> secondFerryLegList) {
        this.secondFerryLegList = secondFerryLegList;
    }

    public SingleTransferFerryLeg(FerryLeg firstFerryLeg, List<FerryLeg> secondFerryLegList) {
        this.firstFerryLeg = firstFerryLeg;
        this.secondFerryLegList = secondFerryLegList;
    }
}
