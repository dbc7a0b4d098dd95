/*
 * Base Retrofit callback that routes each outcome to one of two abstract hooks. A successful HTTP
 * response goes to deliverResponse. A non-2xx response, network error or other throwable goes to
 * deliverFailure as a Throwable whose message is user-facing text and whose cause's message is a
 * status code. When retries are enabled, non-2xx responses are first retried after a delay, and
 * each retry reuses this callback instance, so its counter carries across attempts.
 */
package network.response;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.ixlevio.R;
import com.ixlevio.user.login.model.LoginErrorResponse;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.ViewUtils;

public abstract class ApiCallback<T> implements Callback<T> {
    private final String TAG = ApiCallback.class.toString();

    /**
     * retry settings
     */
    private boolean retryEnabled = false;
    /**
     * Counts retries scheduled by this instance across all the calls it handles.
     */
    private AtomicInteger retryCount = new AtomicInteger(0);
    private int maxRetries = 0;

    /**
     * retry call
     */
    private void retry(final Call<T> call) {
        // Retries two seconds later on the main looper, without blocking the thread running the
        // callback meanwhile.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            final StringBuilder sb = new StringBuilder();
            sb.append("retryingService").append(retryCount.get()).append("/").append(maxRetries);
            sb.append("  Retrying...");
            // A Retrofit Call runs only once, so a clone is enqueued with this same callback.
            call.clone().enqueue(this);
        }, TimeUnit.SECONDS.toMillis(2));
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        final StringBuilder sb = new StringBuilder();
        sb.append("endService ").append(response.raw().request().url()).append(" : ").append(new Date().getTime());
        if (response.isSuccessful()) {
            deliverResponse(call, response);
        } else if (retryEnabled && retryCount.incrementAndGet() <= maxRetries) {
            retry(call);
        } else {
            // The cause's message carries String.valueOf(response.code()); onFailure puts 0 or -1 in
            // the same slot.
            deliverFailure(call, new Throwable(ErrorResponseParser.INSTANCE.parseErrorMessage(response.errorBody()), new Throwable(String.valueOf(response.code()))));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Failures reported here are never retried; only non-2xx responses in onResponse are.
        if (t instanceof IOException) {
            // When call.isCanceled() is true the original IOException is passed on unchanged.
            t = !call.isCanceled()
                    ? new Throwable(ViewUtils.getString(this, R.string.error_no_internet_connection),
                    new Throwable(String.valueOf(0)))
                    : t;
            deliverFailure(call, t);
        } else {
            // Any non-I/O throwable is replaced by a generic message with code -1, so the original
            // is not passed on.
            deliverFailure(call, new Throwable(ViewUtils.getString(this, R.string.error_something_went_wrong), new Throwable(String.valueOf(-1))));
        }
    }


    /**
     * success callback
     */
    public abstract void deliverResponse(Call<T> call, Response<T> response);

    /**
     * failure callback
     */
    public abstract void deliverFailure(Call<T> call, Throwable t);

    /**
     * Returns null instead of throwing when the body cannot be parsed as a LoginErrorResponse.
     */
    LoginErrorResponse parseErrorResponse(String errorBody) {
        try {
            return new Gson().fromJson(errorBody, LoginErrorResponse.class);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Retries stay disabled, so every non-2xx response goes straight to deliverFailure.
     */
    public ApiCallback() {
        maxRetries = 0;
    }

    /**
     * maxRetry counts retries after the first attempt and has effect only when retryEnabled is
     * true.
     */
    public ApiCallback(boolean retryEnabled, int maxRetry) {
        this.retryEnabled = retryEnabled;
        this.maxRetries = maxRetry;
    }
}
