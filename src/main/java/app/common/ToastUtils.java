/*
 * Lets any thread show a toast by posting to a Handler bound to the main looper. Each public post
 * method wraps a private show method that builds the toast with the application context.
 */
package app.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ixlevio.R;
import base.BaseApplication;

public class ToastUtils {


    private static void showGenericErrorToast() {
        Toast.makeText(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.error_message), Toast.LENGTH_LONG).show();
    }

    private static void showLongToast(String message) {
        Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_LONG).show();
    }

    private static void showShortToast(String message) {
        Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    private static void showShortToastResource(int resourceId) {
        Context c = BaseApplication.getInstance().getApplicationContext();
        Toast.makeText(c, c.getString(resourceId), Toast.LENGTH_SHORT).show();
    }

    private static void showNetworkIssueToast() {
        Toast.makeText(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.network_issue_message), Toast.LENGTH_LONG).show();
    }

    /**
     * Created when the class loads; getMainLooper works from any thread, so the class can first be
     * used off the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void postGenericErrorToast() {
        mainHandler.post(() -> showGenericErrorToast());
    }

    public static void postLongToast(String message) {
        // The lambda captures the message, and the toast is built when the post runs, after this
        // method has returned.
        mainHandler.post(() -> showLongToast(message));
    }

    public static void postToastResource(int resourceId){
        mainHandler.post(()-> showShortToastResource(resourceId));
    }

    public static void postShortToast(String message) {
        mainHandler.post(() -> showShortToast(message));
    }

    public static void postNetworkIssueToast() {
        mainHandler.post(() -> showNetworkIssueToast());
    }

}
