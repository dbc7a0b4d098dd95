package performance;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ixlevio.user.data.model.UnitModel;

/** One vehicle's figure on a fleet performance list (its mileage or idling), with the figure's unit. */
@Keep
public class PerformanceAsset {
    @SerializedName("vehicle_id")
    private Long vehicleId;

    @SerializedName("value")
    private UnitModel unitModel;

    public Long getVehicleId() {
        return vehicleId;
    }

    public UnitModel getUnitModel() {
        return unitModel;
    }
}
