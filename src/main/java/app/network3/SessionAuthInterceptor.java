/*
 * Adds authentication, version, language and client headers to each OkHttp request passing through
 * it and watches the session around the call. intercept rebuilds the request from the chain's
 * original. Before sending, it logs out a logged-in session whose token check fails. It then
 * proceeds and logs out again on a 401 reply. Header names come from string resources through the
 * context, the two secrets come from the constructor, and the shared UserUtil session is the
 * object that gets logged out.
 */
package app.network3;

import android.content.Context;

import com.ixlevio.R;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Date;

import app.common.DeviceUtils;
import app.common.LocaleHelper;
import app.common.UserUtil;

public class SessionAuthInterceptor implements Interceptor {

    private Context context;
    private String authHeader;
    private boolean noCache;
    private long startTime;
    private String v2Secret;
    private String v5Secret;
    final String enabledValue = "true";
    UserUtil session;

    /**
     * Stores the collaborators as given, with no null checks; intercept reads the context,
     * session, noCache and both secrets on every call.
     */
    public SessionAuthInterceptor(Context context, String authHeader, boolean noCache,
                                  long startTime, String v2Secret, String v5Secret, UserUtil session) {
        this.context = context;
        this.session = session;
        this.authHeader = authHeader;
        this.noCache = noCache;
        this.startTime = startTime;
        this.v2Secret = v2Secret;
        this.v5Secret = v5Secret;
    }

    // The messages below are built but not written anywhere.
    private void logEndServiceError(IOException e, String url) {
        String errorMessage = e.toString();
        String message = "endService error " + url + " : " + new Date().getTime();
    }

    private void logEndService(Response response) {
        if (response.body() != null) {
            String resString = response.body().toString();
            HttpUrl url = response.request().url();
            String message = "endService " + url + " : " + new Date().getTime() + ":" + resString;
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        HttpUrl mainUrl = originalRequest.url();
        String urlMessage = "mainUrl mainUrl mainUrl: " + mainUrl.toString();
        String pathMessage = "mainUrl mainUrl encodedPath: " + mainUrl.encodedPath();
        String hostMessage = "mainUrl mainUrl host: " + mainUrl.host();

        Request.Builder reqBuilder = originalRequest.newBuilder();
        // The auth and account-session headers carry the same UserUtil token; header() replaces
        // any value of that name already on the original request, and method() keeps the original
        // verb and body.
        reqBuilder.header(context.getString(R.string.header_auth), UserUtil.Companion.getAuthToken())
                .header(context.getString(R.string.account_session), UserUtil.Companion.getAuthToken())
                .header(context.getString(R.string.app_version), String.valueOf(DeviceUtils.getVersionCode()))
                .header(context.getString(R.string.header_user_type), context.getString(R.string.header_user_type_value))
                .header(context.getString(R.string.x_plain_cluster_url), enabledValue)
                .method(originalRequest.method(), originalRequest.body());

        // OkHttp rejects a null header value with an exception, so both secrets passed to the
        // constructor must be non-null.
        reqBuilder.header(context.getString(R.string.v5_header_haul_secret), v5Secret);
        reqBuilder.header(context.getString(R.string.v2_header_haul_secret), v2Secret);
        reqBuilder.header(context.getString(R.string.accept_language_header), LocaleHelper.INSTANCE.getLanguage(context));
        reqBuilder.header(context.getString(R.string.client_name_header), "android");
        // Unlike the lines above, addHeader appends rather than replaces, so an App-Id already on
        // the original request is kept alongside this one.
        reqBuilder.addHeader("App-Id", DeviceUtils.getConfigKey());


        Request request = (noCache)
                ? reqBuilder.build()
                : reqBuilder.addHeader("Cache-Control", "no-cache")
                .build();

        String url = request.url().toString();
        // A logged-in session whose token check fails is logged out, except on the token_exists call.
        if (session.isLoggedIn() && !UserUtil.Companion.isTokenValid()) {
            // The token_exists call is exempt whatever the base URL and query string.
            if (!request.url().encodedPath().endsWith("/token_exists"))
                session.logout(true);
        }

        // The logout above does not stop the call: the rebuilt request is still sent, and every
        // branch below returns the response to the caller.
        Response response = chain.proceed(request);
        if (response.code() == 401) {
            // A 401 reply logs the session out; any exception from logout is swallowed so the
            // response still reaches the caller.
            try {
                session.logout(true);
            } catch (Exception e) {
            }
        } else if (response.isSuccessful()) {
            logEndService(response);
        } else {
            logEndServiceError(new IOException(), url);
        }
        return response;
    }

}
