/*
 * Retrofit interface that reads a profile with GET and writes one with POST on the same relative
 * path, both passing the Authorization value as given.
 */
package app.truecaller;

import com.truecaller.android.sdk.TrueProfile;

import retrofit2.Call;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TrueProfileService {
    @GET("profile") Call<TrueProfile> fetchProfile(@Header("Authorization") String authorization);

    @POST("profile") Call<JSONObject> updateProfile(@Header("Authorization") String authorization,
            @Body TrueProfile trueProfile);
}
