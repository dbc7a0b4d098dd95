/*
 * Gson model of a vehicle's last reported position. Coordinates arrive as strings under "lat" and
 * "long" and become a LatLng only when both are present and numeric. The address text lives in a
 * nested VehicleAddress, and both getAddress and setAddress pass through it.
 */
package com.ixlevio.landing.vehiclefragment.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.ixlevio.user.data.model.UnitModel;

import app.common.NumberFormatter;

public class Location {

    @SerializedName("lat")
    private String latitude;
    @SerializedName("long")
    private String longitude;
    @SerializedName("received_ts")
    private Long receivedTs;
    @SerializedName("speed_with_unit")
    private UnitModel speed;
    /**
     * A primitive, so it stays 0 when the JSON omits it.
     */
    @SerializedName("orientation")
    private float orientation;
    @SerializedName("address")
    VehicleAddress address;

    public String getAddress() {
        return (address == null) ? null : address.getAddress();
    }

    public LatLng getLatLng() {
        // Returns null if either coordinate is null or fails NumberFormatter.isNumeric. For
        // example, "12.5" and "77.25" give LatLng(12.5, 77.25), while a null longitude gives null.
        return latitude == null || longitude == null || !NumberFormatter.isNumeric(latitude) || !NumberFormatter.isNumeric(longitude) ? null : new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public float getOrientation() {
        return orientation;
    }

    public Long getReceivedTs() {
        return receivedTs;
    }

    public UnitModel getSpeed() {
        return speed;
    }

    public void setAddress(String address) {
        // Does nothing when no address object was parsed; it never creates one.
        if (this.address != null) {
            this.address.setAddress(address);
        }
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrientation(float orientation) {
        this.orientation = orientation;
    }

    public void setReceivedTs(Long receivedTs) {
        this.receivedTs = receivedTs;
    }

    public void setSpeed(UnitModel speed) {
        this.speed = speed;
    }

}
