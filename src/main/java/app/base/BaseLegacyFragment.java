package app.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import analytics.Analytics;
import app.analytics.AnalyticsEventParams;
import app.campaign.InAppCampaignDialog;
import app.landing.managers.InAppNotifManager;
import app.search.ui.SearchViewListener;

import app.utils.ActivityUtils;
import app.utils.ActivityUtilsKt;

/**
 * Shares screen tracking and status bar helpers; in-app campaign dialogs go under the child tag
 * "IN_APP_TAG".
 */
@Deprecated
public abstract class BaseLegacyFragment
        extends Fragment
        implements SearchViewListener, TitleProvider {

    public BaseLegacyFragment() {

    }

    public void refreshInAppMessage() {
        // Removes the in-app dialog only while the manager reports a pending state.
        if (InAppNotifManager.INSTANCE.isPending()) {
            removeInAppFragment();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs only when both a title and a screen class are non-null.
        if (getScreenViewName() != null && getScreenClass() != null) {
            trackScreenView(getScreenClass());
        }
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


    protected void onContentViewCreated(View fragmentContentView) {

    }

    protected void setActionBarTitle(String title) {
        // Skipped when detached; it assumes the host is an AppCompatActivity that has a support
        // action bar.
        if (getActivity() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(
                    new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)));
        }
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup container, int viewLayoutId) {
        View rootView;
        // A non-null custom view takes precedence, and the layout id is then never inflated.
        if (getCustomView() == null)
            rootView = inflater.inflate(viewLayoutId, container, false);
        else
            rootView = getCustomView();

        onContentViewCreated(rootView);
        return rootView;
    }

    public View getCustomView() {
        return null;
    }

    public void applyStatusBarStyle() {
        if (isFragmentActive())
            ActivityUtils.applyStatusBarStyle((AppCompatActivity) getActivity());
    }

    public void applyTransparentStatusBar() {
        if (isFragmentActive())
            ActivityUtilsKt.applyTransparentStatusBar((AppCompatActivity) getActivity());
    }

    public void showInAppFragment(String screenName) {
        // A second dialog is not shown while one with the same tag already exists.
        if (!isFragmentActive()) return;
        androidx.fragment.app.Fragment inAppDialog = getChildFragmentManager().findFragmentByTag("IN_APP_TAG");
        if (inAppDialog == null) {
            InAppCampaignDialog appCampaignDialog =
                    InAppCampaignDialog.Factory.newInstance(screenName);
            appCampaignDialog.show(getChildFragmentManager(), "IN_APP_TAG");
        }
    }

    public void removeInAppFragment() {
        if (!isFragmentActive()) return;
        androidx.fragment.app.Fragment inAppDialog = getChildFragmentManager().findFragmentByTag("IN_APP_TAG");
        if (inAppDialog != null) {
            // Skipped when the fragment is no longer active, because the child fragment manager
            // needs an attached host.
            getChildFragmentManager().beginTransaction().remove(inAppDialog).commit();
        }
    }

    protected boolean isFragmentActive() {
        return !isRemoving() && getActivity() != null && !isDetached() && isAdded() && getView() != null;
    }

}
