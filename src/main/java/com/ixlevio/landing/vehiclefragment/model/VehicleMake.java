/*
 * Gson model of a vehicle's manufacturer, model name and type, each mapped from a snake_case JSON
 * key and exposed through plain getters and setters.
 */
package com.ixlevio.landing.vehiclefragment.model;

import com.google.gson.annotations.SerializedName;

public class VehicleMake {

    /**
     * Parsing depends on the annotation key, so renaming the field is harmless, but changing
     * "manufacturer_name" breaks deserialization.
     */
    @SerializedName("manufacturer_name")
    private String manufactureName;

    @SerializedName("model_name")
    private String modelName;

    @SerializedName("vehicle_type")
    private String vehicleType;

    public String getManufactureName() {
        return manufactureName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setManufactureName(String manufactureName) {
        this.manufactureName = manufactureName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

}
