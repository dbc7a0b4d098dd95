package app.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ixlevio.R;
import com.ixlevio.common.application.LocoApplication;

public class ToastUtils {


    private static void showGenericErrorToast() {
        Toast.makeText(LocoApplication.getInstance(), LocoApplication.getInstance().getString(R.string.error_message), Toast.LENGTH_LONG).show();
    }

    private static void showLongToast(String message) {
        Toast.makeText(LocoApplication.getInstance(), message, Toast.LENGTH_LONG).show();
    }

    private static void showShortToast(String message) {
        Toast.makeText(LocoApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    private static void showShortToastResource(int resourceId) {
        Context c = LocoApplication.getInstance().getApplicationContext();
        Toast.makeText(c, c.getString(resourceId), Toast.LENGTH_SHORT).show();
    }

    private static void showNetworkIssueToast() {
        Toast.makeText(LocoApplication.getInstance(), LocoApplication.getInstance().getString(R.string.network_issue_message), Toast.LENGTH_LONG).show();
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void postGenericErrorToast() {
        mainHandler.post(() -> showGenericErrorToast());
    }

    public static void postLongToast(String message) {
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
