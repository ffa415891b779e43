/*
 * Keeps one employee referral, cached in memory and persisted as JSON under "employee_referral".
 * It also reports whether that referral is still within its seven-day window.
 */
package com.velraria.extras;

import com.google.gson.Gson;
import com.velraria.models.EmployeeReferral;
import com.velraria.utils.DateUtils;

public class ReferralManager {

    private FerryApp app;

    /* EMPLOYEE REFERRAL VARIABLE */
    private EmployeeReferral employeeReferral;

    public ReferralManager(FerryApp app) {
        this.app = app;
    }

    public Boolean hasValidEmployeeReferral() {
        // A referral is valid when one exists and at most 7 days have passed since its click
        // timestamp, as counted by DateUtils. Day 7 still counts; day 8 does not.
        return getEmployeeReferral() != null && DateUtils.getNumberOfDaysFrom(getEmployeeReferral().getClickTimestamp()) <= 7;
    }

    public EmployeeReferral getEmployeeReferral() {
        if (this.employeeReferral != null) {
            return this.employeeReferral;
        }
        // If nothing is stored, the field stays null, so storage is read again on the next call.
        String json_referral = app.getSdkStorageManager().getString("employee_referral");
        if (json_referral != null && !json_referral.isEmpty()) {
            Gson gson = new Gson();
            this.employeeReferral = gson.fromJson(json_referral, EmployeeReferral.class);
        }
        return this.employeeReferral;
    }

    public void setEmployeeReferral(EmployeeReferral employeeReferral) {
        this.employeeReferral = employeeReferral;
        Gson gson = new Gson();
        String json_referral = gson.toJson(this.employeeReferral);
        this.app.getSdkStorageManager().putString("employee_referral", json_referral);
    }


}
