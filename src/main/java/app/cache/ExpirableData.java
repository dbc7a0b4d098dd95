/*
 * Abstract base for cacheable data that holds a settable expiry time (0 until set), reports a
 * fixed ten-minute lifetime and requires subclasses to supply a non-null unique id.
 */
package app.cache;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public abstract class ExpirableData {

    private long dataExpiryTime = 0;

    public long getDataExpiryTime() {
        return dataExpiryTime;
    }

    public void setDataExpiryTime(long dataExpiryTime) {
        this.dataExpiryTime = dataExpiryTime;
    }

    public long getExpiryDuration() {
        // Ten minutes converts to 600000 milliseconds; subclasses can override this to change the
        // lifetime.
        return TimeUnit.MINUTES.toMillis(10);
    }

    @NonNull
    public abstract String getUniqueId();

}
