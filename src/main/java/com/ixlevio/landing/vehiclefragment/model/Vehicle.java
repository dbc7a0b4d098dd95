/*
 * Cached, expirable wrapper around the VehicleDataModel parsed from "data". Search matching
 * normalizes the vehicle number and the query and does a substring test. The int constants are
 * status codes used with this model.
 */
package com.ixlevio.landing.vehiclefragment.model;

import app.base.SearchPresenceCheck;

import app.cache.ExpirableData;

import com.google.gson.annotations.SerializedName;

import utils.ViewUtils;

public class Vehicle extends ExpirableData implements SearchPresenceCheck {

    /**
     * ALL and EXPIRED are negative, so they never collide with the non-negative status values
     * below.
     */
    public static final int ALL = -1;
    public static final int EXPIRED = -2;

    public static final int NO_GPS = 0;
    public static final int HALT = 1;
    public static final int INTERMITTENT = 2;
    public static final int RUNNING = 3;
    public static final int DEVICE_OFFLINE = 6;
    public static final int DEFAULT_MOVEMENT_STATUS = 8;
    public static final int IDLE = 10;
    public static final int LOW_GPS = 11;

    @SerializedName("data")
    private VehicleDataModel vehicleDataModel;

    private String getVehicleNumber() {
        return vehicleDataModel == null ? "" : vehicleDataModel.getNumber();
    }

    private boolean isVehicleNumberPresent(String searchString) {
        // Both sides go through ViewUtils.normalize before contains, and a null number never
        // matches.
        return getVehicleNumber() != null && ViewUtils.normalize(getVehicleNumber()).contains(ViewUtils.normalize(searchString));
    }

    @Override
    public boolean doesSearchPresent(String searchString) {
        // A null query never matches.
        return searchString != null && isVehicleNumberPresent(searchString);
    }

    @Override
    public String getUniqueId() {
        // Requires vehicleDataModel to be set; unlike getVehicleNumber, there is no null guard
        // here.
        return String.valueOf(vehicleDataModel.getId());
    }

    public VehicleDataModel getVehicleDataModel() {
        return vehicleDataModel;
    }

    public void setVehicleDataModel(VehicleDataModel vehicleDataModel) {
        this.vehicleDataModel = vehicleDataModel;
    }

}
