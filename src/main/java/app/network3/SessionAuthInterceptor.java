package app.network3;

import android.content.Context;

import com.ixlevio.R;

import eu.b0_2;
import eu.d0_2;
import eu.v_2;
import eu.w_2;

import java.io.IOException;
import java.util.Date;

import app.common.DeviceUtils;
import app.common.LocaleHelper;
import app.common.UserUtil;

/**
 * Adds auth, version, locale and secret headers to every request, and logs the session out on a
 * 401 response.
 */
public class SessionAuthInterceptor implements w_2 {

    private Context context;
    private String authHeader;
    private boolean noCache;
    private long startTime;
    private String v2Secret;
    private String v5Secret;
    /**
     * Sent as the value of the x_plain_cluster_url header.
     */
    final String enabledValue = "true";
    UserUtil session;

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

    private void logEndService(d0_2 response) {
        if (response.b() != null) {
            String resString = response.b().toString();
            v_2 url = response.J().l();
            String message = "endService " + url + " : " + new Date().getTime() + ":" + resString;
        }
    }

    @Override
    public d0_2 a(w_2.a_2 chain) throws IOException {
        b0_2 originalRequest = chain.e();
        v_2 mainUrl = originalRequest.l();
        String urlMessage = "mainUrl mainUrl mainUrl: " + mainUrl.toString();
        String pathMessage = "mainUrl mainUrl encodedPath: " + mainUrl.d();
        String hostMessage = "mainUrl mainUrl host: " + mainUrl.i();

        b0_2.a_2 reqBuilder = originalRequest.i();
        // Header names come from string resources; the same auth token is sent under two header
        // names.
        reqBuilder.i(context.getString(R.string.header_auth), UserUtil.Companion.getAuthToken())
                .i(context.getString(R.string.account_session), UserUtil.Companion.getAuthToken())
                .i(context.getString(R.string.app_version), String.valueOf(DeviceUtils.getVersionCode()))
                .i(context.getString(R.string.header_user_type), context.getString(R.string.header_user_type_value))
                .i(context.getString(R.string.x_plain_cluster_url), enabledValue)
                .k(originalRequest.h(), originalRequest.a());

        reqBuilder.i(context.getString(R.string.v5_header_haul_secret), v5Secret);
        reqBuilder.i(context.getString(R.string.v2_header_haul_secret), v2Secret);
        reqBuilder.i(context.getString(R.string.accept_language_header), LocaleHelper.instance.getLanguage(context));
        reqBuilder.i(context.getString(R.string.client_name_header), "android");
        reqBuilder.a("App-Id", DeviceUtils.getConfigKey());


        b0_2 request = (noCache)
                ? reqBuilder.b()
                : reqBuilder.a("Cache-Control", "no-cache")
                .b();

        String url = request.l().toString();
        // A logged-in session whose token check fails is logged out, except on the token_exists call.
        if (session.isLoggedIn() && !UserUtil.Companion.isTokenValid()) {
            // The comparison is on the full URL text, so a query string or a different base makes
            // the token_exists call no longer exempt.
            if (!request.l().toString().equals(String.format(context.getString(R.string.str_str), "https://backend.example/api/", "token_exists")))
                session.logout(true);
        }

        // The token check runs before the call, so the request is still sent after a logout.
        d0_2 response = chain.a(request);
        // A 401 also logs out; any exception from logout is ignored so the response is still
        // returned.
        if (response.f() == 401) {
            try {
                session.logout(true);
            } catch (Exception e) {
            }
        } else if (response.isSuccessful()) {
            logEndService(response);
        } else {
            // No exception was thrown here, so a new one is passed for any non-success code other
            // than 401.
            logEndServiceError(new IOException(), url);
        }
        return response;
    }

}
