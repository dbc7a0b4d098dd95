/*
 * Retrofit interface for two POST endpoints, create and verify, resolved against the service's
 * base URL. Each sends appKey and fingerPrint headers plus a model body serialized by the
 * converter, and reads the reply as a string-keyed map.
 */
package app.truecaller;

import com.truecaller.android.sdk.models.CreateInstallationModel;
import com.truecaller.android.sdk.models.VerifyInstallationModel;

import java.util.Map;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface InstallationService {
    @POST("create") Call<Map<String, Object>> createInstallation(@Header("appKey") String appKey,
            @Header("fingerPrint") String fingerPrint,
            @Body CreateInstallationModel createInstallationModel);

    @POST("verify") Call<Map<String, Object>> verifyInstallation(@Header("appKey") String appKey,
            @Header("fingerPrint") String fingerPrint,
            @Body VerifyInstallationModel verifyInstallationModel);
}
