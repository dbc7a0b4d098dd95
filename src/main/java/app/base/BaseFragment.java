package app.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import analytics.Analytics;
import app.analytics.AnalyticsEventParams;
import app.common.PermissionUtils;

/**
 * Keeps its own root reference so getView() works from onViewInflated, setupViews and initViews,
 * which all run before onCreateView returns.
 */
public abstract class BaseFragment extends Fragment implements TitleProvider {

    private View rootView;

    public BaseFragment() {

    }

    @Override
    public View getView() {
        // Falls back to the framework view when no root has been inflated or set.
        return rootView == null ? super.getView() : rootView;
    }

    public AppCompatActivity getAppCompatActivity() {
        return (AppCompatActivity) getActivity();
    }

    public FragmentManager getSafeFragmentManager() {
        return super.getFragmentManager();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1004 is handled here; a positive result runs the granted callback
        // after a 200 ms delay, anything else reports denial right away.
        if (requestCode == 1004) {
            if (resultCode == Activity.RESULT_OK)
                new Handler().postDelayed(this::onPermissionGranted, 200);
            else
                onPermissionDenied();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        onViewInflated(rootView);
        // Order is fixed: the inflation hook first, then the required setupViews, then the
        // optional initViews.
        setupViews();
        initViews();
        return rootView;
    }

    /** Called right after the root view has been inflated. */
    public void onViewInflated(View rootView) {

    }

    public void initViews() {

    }

    public abstract int getLayoutId();

    public abstract void setupViews();

    /**
     * Below Android M, permissions are granted at install time, so the granted callback runs
     * directly.
     */
    public void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.hasAllPermissions(getContext(), PermissionUtils.LOCATION_PERMISSIONS)) {
                onPermissionGranted();
            } else {
                // The request code here is 1, which differs from the 1004 checked in
                // onActivityResult.
                requestPermissions(PermissionUtils.LOCATION_PERMISSIONS, 1);
            }
        } else {
            onPermissionGranted();
        }
    }

    public void onPermissionGranted() {
        return;
    }

    public void onPermissionDenied() {
        return;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the fine location entry decides the outcome; other permissions in the result are
        // ignored, and with none matching, neither callback runs.
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    onPermissionGranted();
                } else {
                    onPermissionDenied();
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is logged only when the subclass supplies both a title and a screen class;
        // the screen class defaults to null, so logging is opt-in.
        if (getScreenViewName() != null && getScreenClass() != null) {
            trackScreenView(getScreenClass());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    private void trackScreenView(String screenClass) {
        AnalyticsEventParams eventParams = new AnalyticsEventParams();
        eventParams.put("screen_name", getScreenViewName());
        eventParams.put("screen_class", screenClass);
        Analytics.INSTANCE.logEvent("screen_view", eventParams, Analytics.AnalyticsProvider.FIREBASE);
    }

    protected String getScreenClass() {
        return null;
    }

    protected boolean isFragmentActive() {
        // True only while the fragment is added and attached, not being removed, and has a view.
        return !isRemoving() && getActivity() != null && !isDetached() && isAdded() && getView() != null;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
