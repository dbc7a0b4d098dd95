/*
 * Hosts one of several screens inside the single wallet_frame_layout container.
 * setupFragmentNavigator registers a factory for each screen tag, then showInitialFragment lets
 * the navigator pick the starting screen from the launching intent. currentFragmentTag records
 * which fragment is treated as shown; back handling, the search menu, status-bar callbacks and
 * permission results all look the fragment up by that tag. The activity is registered on the
 * default EventBus only between onResume and onPause, so an "open_asset_locator" message can
 * switch screens only while the activity is in the foreground.
 */
package com.ixlevio.dashboard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.ixlevio.R;
import com.ixlevio.common.eventbus.BaseEvent;
import com.ixlevio.common.newWidgets.uploadAttachments.AttachmentPickerBase;
import com.ixlevio.drivers.model.base.DriverModel;

import app.base.BaseLegacyFragment;
import app.common.PermissionUtils;
import app.driveredit.EditDriverFragment;
import app.helpdesk.ui.SupportHostFragment;
import drivers.DriversFragment;
import navigation.FragmentNavigator;
import app.vehicle.namelist.VehicleNameListFragment;
import welnezo.NearestAssetLocator;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import performance.PerformanceFragment;
import utils.ViewUtils;
import otp.VerifyPhoneFragment;

public class DashboardActivity extends AttachmentPickerBase implements MenuItem.OnActionExpandListener {
    /**
     * Created in onViewBound and null before then, which is why onBackPressed checks it before
     * use.
     */
    private FragmentNavigator fragmentNavigator;

    /**
     * Starts at the navigator's default tag. It is updated by showInitialFragment, by the
     * back-stack listener and by the event handler, and must match a tag the fragment manager
     * knows or the lookups below find nothing.
     */
    private String currentFragmentTag = "performance_fragment";

    private static Fragment createAssetLocatorFragment() {
        return NearestAssetLocator.Companion.newInstance();
    }

    private static Fragment createDriverFragment(Intent intent) {
        // Reads a string extra stored under the same key as the screen tag; a missing extra passes
        // null to the fragment.
        return DriversFragment.newInstance(intent.getStringExtra("driver_fragment"));
    }

    private static Fragment createVehicleNameListFragment(Intent intent) {
        // Missing extras fall back to 0L and false.
        return VehicleNameListFragment.newInstance(intent.getLongExtra("vehicle_name_list_fragment", 0L), intent.getBooleanExtra("isFirstTimeCreation", false));
    }

    private static Fragment createDriverEditFragment(Intent intent) {
        // Yields null when the intent has no parcelable under this key.
        return EditDriverFragment.newInstance((DriverModel) intent.getParcelableExtra("driver_edit_fragment"));

    }

    /**
     * Each lambda captures the intent and runs only when the navigator builds that screen, so
     * extras are read at that moment. Every entry passes 1 as the second argument except the
     * support screen, which passes the helpdesk title string resource.
     */
    private void setupFragmentNavigator(Intent intent) {
        fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), "performance_fragment");

        fragmentNavigator.register("verify_phone", 1, DashboardActivity::createVerifyPhoneFragment);
        fragmentNavigator.register("performance_fragment", 1, () -> createPerformanceFragment(intent));
        fragmentNavigator.register("asset_locator_fragment", 1, DashboardActivity::createAssetLocatorFragment);
        fragmentNavigator.register("driver_fragment", 1, () -> createDriverFragment(intent));
        fragmentNavigator.register("vehicle_name_list_fragment", 1, () -> createVehicleNameListFragment(intent));
        fragmentNavigator.register("driver_edit_fragment", 1, () -> createDriverEditFragment(intent));
        fragmentNavigator.register("support_fragment", R.string.helpdesk_title, () -> createSupportFragment());
    }

    private void showInitialFragment(Intent intent, FragmentNavigator navigator) {
        // The tag is stored before show() so later lookups by currentFragmentTag match the
        // fragment being added. This passes false as show's second argument, while the event
        // handler passes true.
        FragmentNavigator.Transaction transaction = navigator.forIntent(intent);
        currentFragmentTag = transaction.getCurrentTag();
        transaction.show(R.id.wallet_frame_layout, false);
    }

    /**
     * Supplies the toolbar title. The first extra present wins, checked in the order asset
     * locator, verify phone, support. For asset locator the extra's own value becomes the title,
     * and the other two use string resources. For example, an intent carrying only
     * "support_fragment" gives the helpdesk title. Any other screen gets an empty title.
     */
    private String getInitialFragmentTag() {
        String tag = "";
        if (getIntent().getStringExtra("asset_locator_fragment") != null) {
            tag = getIntent().getStringExtra("asset_locator_fragment");
        } else if (getIntent().getStringExtra("verify_phone") != null) {
            tag = getString(R.string.verify_your_phone_number);
        } else if (getIntent().getStringExtra("support_fragment") != null) {
            tag = getString(R.string.helpdesk_title);
        }

        return tag;
    }

    private static Fragment createVerifyPhoneFragment() {
        return VerifyPhoneFragment.Factory.newInstance("Verify_Phone_No_Fragment");
    }

    private Fragment createSupportFragment() {
        // Forwards every extra of the launching intent, not just one key.
        return SupportHostFragment.Companion.newInstance(getIntent().getExtras());
    }

    private static Fragment createPerformanceFragment(Intent intent) {
        // Calls getExtras() and dereferences the result directly, so it works only when the
        // launching intent carries extras.
        return PerformanceFragment.Companion.newInstance(intent.getExtras().getParcelable("performance_fragment"));
    }

    @Override
    protected void onViewBound(View view) {
        // The navigator must be registered before showInitialFragment asks it for a transaction.
        setupFragmentNavigator(getIntent());
        showInitialFragment(getIntent(), fragmentNavigator);
        // Going back from a screen shown on the back stack makes the screen below current again.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.wallet_frame_layout);
            // Only a tagged fragment updates the tag, so an untagged one leaves the previous value
            // in place.
            if (shown != null && shown.getTag() != null) currentFragmentTag = shown.getTag();
        });
    }

    @Override
    public void navigateUp() {
        // Up navigation reuses the back logic, including the support-screen check.
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to every fragment this manager holds directly; child fragments are not
        // visited here.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The support screen may consume the back press itself
        if (fragmentNavigator != null && fragmentNavigator.getFragmentManager() != null && fragmentNavigator.getFragmentManager().findFragmentByTag(currentFragmentTag) != null && fragmentNavigator.getFragmentManager().findFragmentByTag(currentFragmentTag) instanceof SupportHostFragment && ((SupportHostFragment) fragmentNavigator.getFragmentManager().findFragmentByTag(currentFragmentTag)).isTicketTopVisible()) {
            // Returning here skips super, so neither the fragment back stack nor the activity
            // reacts to this press.
            return;
        }
        if (isTaskRoot()) {
            // When this is the task's root activity, finishAffinity also finishes the activities
            // below it that share its affinity. super.onBackPressed still runs afterwards.
            finishAffinity();
            finish();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setupLayout inflates the layout so the inflated views pick up this theme.
        setTheme(R.style.LocoColorHighlightMaterialTheme);
        setupLayout(R.layout.activity_dashboard, R.id.parent_coordinator_layout);
        ViewUtils.setupWindow(this);
        initializeChildActivityToolbar(getInitialFragmentTag(), true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView;
        // The instanceof test also rejects a null action view.
        if (searchItem != null && searchItem.getActionView() instanceof SearchView) {
            searchView = (SearchView) searchItem.getActionView();
            if (searchView != null) {
                searchItem.setOnActionExpandListener(this);
                try {
                    ((BaseLegacyFragment) fragmentNavigator.getFragmentManager().findFragmentByTag(currentFragmentTag)).onSearchViewReady(searchView);
                } catch (Exception ex) {
                    // Current fragment may be missing or not searchable
                }
            }
        }
        // In the phone verification flow both the search and verify_driver items are hidden.
        if (getIntent().getStringExtra("verify_phone") != null) {
            menu.findItem(R.id.action_search).setVisible(false);
            menu.findItem(R.id.verify_driver).setVisible(false);
        }
        return false;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        ((BaseLegacyFragment) fragmentNavigator.getFragmentManager().findFragmentByTag(currentFragmentTag)).applyStatusBarStyle();
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        ((BaseLegacyFragment) fragmentNavigator.getFragmentManager().findFragmentByTag(currentFragmentTag)).applyTransparentStatusBar();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so events are delivered only while the activity
        // is resumed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs the handler on the UI thread, where the fragment transaction must happen.
     * Only the "open_asset_locator" message acts; the tag is updated before the screen is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onREceivedEvent(BaseEvent event) {
        if (event.getMessage().equals("open_asset_locator")) {
            currentFragmentTag = "asset_locator_fragment";
            fragmentNavigator.find("asset_locator_fragment").show(R.id.wallet_frame_layout, true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionUtils sees the result first, then the fragment found by currentFragmentTag
        // receives it.
        PermissionUtils.onPermissionsResult(this, permissions);
        getSupportFragmentManager().findFragmentByTag(currentFragmentTag).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
