/*
 * Pairs one first ferry leg with the list of legs that can follow it after a single transfer,
 * using the Gson keys "first_ferry_leg" and "second_ferry_legs". The class is Serializable but not
 * Parcelable. The constructor stores the given list reference as-is, so later changes to that list
 * show through getSecondFerryLegList.
 */
package com.velraria.ferrysdk.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.ferrysdk.models.gtfs.query.FerryLeg;

import java.io.Serializable;
import java.util.List;

public class SingleTransferFerryLeg implements Serializable {
    @SerializedName("first_ferry_leg")
    @Expose
    private FerryLeg firstFerryLeg;
    @SerializedName("second_ferry_legs")
    @Expose
    private List<FerryLeg> secondFerryLegList;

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
