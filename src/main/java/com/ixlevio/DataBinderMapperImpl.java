/*
 * Turns Android layout resource ids and root-view tags into generated data-binding objects for
 * this module. A static table maps each layout resource id to a small local constant, and
 * `getDataBinder` switches on that constant, checks the root view's tag against the one tag string
 * that layout must carry, and builds the matching binding class. `getLayoutId` goes the other way,
 * from a tag string back to a resource id, and `convertBrIdToString` turns a binding-variable id
 * into its name. `collectDependencies` hands over two further mappers for layouts this one does
 * not know. All lookup tables are filled once in static initializers and are only read after that.
 */
package com.ixlevio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.viewbinding.ContentLanguagePaletteBinding;
import app.viewbinding.FragmentSelectFleetSizeBinding;
import app.viewbinding.ViewLoaderBinding;
import app.viewbinding.LayoutDtcFaultsCountBinding;
import app.viewbinding.ActivitySensorInformationBinding;
import app.viewbinding.ItemFuelChartLegendBinding;
import app.viewbinding.FragmentNumberLoginBinding;
import app.viewbinding.AddMoneyButtonsBinding;
import app.viewbinding.ItemFuelEventBinding;
import app.viewbinding.LayoutPassbookNoDataBinding;
import app.viewbinding.LayoutPhoneNumberBinding2;
import app.viewbinding.WidgetPhoneNumberBinding2;
import app.viewbinding.ItemSingleChoiceBinding;
import app.viewbinding.LayoutFuelDetailsBinding;
import app.viewbinding.FragmentEnterOtpBinding;
import app.viewbinding.FailureStateBinding;
import app.viewbinding.ActivityFuelStatisticsBinding;
import app.viewbinding.LayoutFuelStatisticChartBinding;
import app.viewbinding.OtpBinding;
import app.viewbinding.SpinnerViewBinding;
import app.viewbinding.ActivityVehicleIconDetailBinding2;
import app.viewbinding.ActivityFuelStatisticsChartLandscapeBinding;
import app.viewbinding.LayoutFuelTankSpinnerBinding;
import app.viewbinding.PartialAppbarLayoutBinding;
import app.viewbinding.AppBarLayoutBinding;
import app.viewbinding.FaultDetailLoadingItemBinding;
import app.viewbinding.ItemReportAnIssueBinding;
import app.viewbinding.LayoutSensorInfoShimmerBinding;
import app.viewbinding.ItemButtonBinding;
import app.viewbinding.VehicleDetailsBinding;
import app.viewbinding.SpinnerTimeIntervalBinding;
import app.viewbinding.CarouselIconsBinding;
import app.viewbinding.FragmentVerifyPhoneNoBinding;

/**
 * Each layout is kept in three places that must agree: a local constant with its `layoutIds`
 * entry, a `case` in `getDataBinder` holding the expected tag string, and a key in
 * `InnerLayoutIdLookup`. Adding or renaming a layout means editing all three, or lookups in one
 * direction will fail while the other still works.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants run from 1 to 33 with no gaps and no zero. `SparseIntArray.get` returns 0 for
   * a missing key, so 0 is kept free to mean "not one of this module's layouts", which the `> 0`
   * test in `getDataBinder` relies on.
   */
  private static final int LAYOUT_ACTIVITYFUELSTATISTICS = 1;
  private static final int LAYOUT_ACTIVITYFUELSTATISTICSCHARTLANDSCAPE = 2;
  private static final int LAYOUT_ACTIVITYSENSORINFORMATION = 3;
  private static final int LAYOUT_ACTIVITYVEHICLEICONDETAIL = 4;
  private static final int LAYOUT_CONTENTLANGUAGEPALETTE = 5;
  private static final int LAYOUT_FAULTDETAILLOADINGITEM = 6;
  private static final int LAYOUT_FRAGMENTENTEROTP = 7;
  private static final int LAYOUT_FRAGMENTENTEROTPSIGNIN = 8;
  private static final int LAYOUT_FRAGMENTNUMBERLOGIN = 9;
  private static final int LAYOUT_FRAGMENTSELECTFLEETSIZE = 10;
  private static final int LAYOUT_FRAGMENTVERIFYPHONENO = 11;
  private static final int LAYOUT_ITEMBUTTON = 12;
  private static final int LAYOUT_ITEMFUELCHARTLEGEND = 13;
  private static final int LAYOUT_ITEMFUELEVENT = 14;
  private static final int LAYOUT_ITEMREPORTANISSUE = 15;
  private static final int LAYOUT_ITEMSINGLECHOICE = 16;
  private static final int LAYOUT_LAYOUTAPIFAILED = 17;
  private static final int LAYOUT_LAYOUTDTCFAULTSCOUNT = 18;
  private static final int LAYOUT_LAYOUTFUELDETAILS = 19;
  private static final int LAYOUT_LAYOUTFUELSTATISTICCHART = 20;
  private static final int LAYOUT_LAYOUTFUELTANKSPINNER = 21;
  private static final int LAYOUT_LAYOUTPASSBOOKNODATA = 22;
  private static final int LAYOUT_LAYOUTPHONENUMBER = 23;
  private static final int LAYOUT_LAYOUTSENSORINFOSHIMMER = 24;
  private static final int LAYOUT_LAYOUTTIMEINTERVALSPINNER = 25;
  private static final int LAYOUT_PARTIALAPPBARLAYOUT = 26;
  private static final int LAYOUT_PARTIALAPPBARWITHDESCRIPTIONLAYOUT = 27;
  private static final int LAYOUT_PARTIALTRANSACTMONEYBUTTON = 28;
  private static final int LAYOUT_SPINNERVIEW = 29;
  private static final int LAYOUT_VEHICLEDETAILSLAYOUT = 30;
  private static final int LAYOUT_VEHICLEDETAILSRECYCLERVIEWLAYOUT = 31;
  private static final int LAYOUT_VIEWLOADER = 32;
  private static final int LAYOUT_WIDGETPHONENUMBER = 33;

  /**
   * Capacity 33 matches the number of entries put below. Keys are `R.layout` resource ids, which
   * are large integers, and values are the local constants above, so
   * `layoutIds.get(R.layout.item_button)` yields 12.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(33);

  static {
    // The order of these calls does not matter to lookups, but each resource id may appear only
    // once; a second `put` with the same key would silently replace the first mapping.
    layoutIds.put(R.layout.activity_fuel_statistics, LAYOUT_ACTIVITYFUELSTATISTICS);
    layoutIds.put(R.layout.activity_fuel_statistics_chart_landscape, LAYOUT_ACTIVITYFUELSTATISTICSCHARTLANDSCAPE);
    layoutIds.put(R.layout.activity_sensor_information, LAYOUT_ACTIVITYSENSORINFORMATION);
    layoutIds.put(R.layout.activity_vehicle_icon_detail, LAYOUT_ACTIVITYVEHICLEICONDETAIL);
    layoutIds.put(R.layout.content_language_palette, LAYOUT_CONTENTLANGUAGEPALETTE);
    layoutIds.put(R.layout.fault_detail_loading_item, LAYOUT_FAULTDETAILLOADINGITEM);
    layoutIds.put(R.layout.fragment_enter_otp, LAYOUT_FRAGMENTENTEROTP);
    layoutIds.put(R.layout.fragment_enter_otp_signin, LAYOUT_FRAGMENTENTEROTPSIGNIN);
    layoutIds.put(R.layout.fragment_number_login, LAYOUT_FRAGMENTNUMBERLOGIN);
    layoutIds.put(R.layout.fragment_select_fleet_size, LAYOUT_FRAGMENTSELECTFLEETSIZE);
    layoutIds.put(R.layout.fragment_verify_phone_no, LAYOUT_FRAGMENTVERIFYPHONENO);
    layoutIds.put(R.layout.item_button, LAYOUT_ITEMBUTTON);
    layoutIds.put(R.layout.item_fuel_chart_legend, LAYOUT_ITEMFUELCHARTLEGEND);
    layoutIds.put(R.layout.item_fuel_event, LAYOUT_ITEMFUELEVENT);
    layoutIds.put(R.layout.item_report_an_issue, LAYOUT_ITEMREPORTANISSUE);
    layoutIds.put(R.layout.item_single_choice, LAYOUT_ITEMSINGLECHOICE);
    layoutIds.put(R.layout.layout_api_failed, LAYOUT_LAYOUTAPIFAILED);
    layoutIds.put(R.layout.layout_dtc_faults_count, LAYOUT_LAYOUTDTCFAULTSCOUNT);
    layoutIds.put(R.layout.layout_fuel_details, LAYOUT_LAYOUTFUELDETAILS);
    layoutIds.put(R.layout.layout_fuel_statistic_chart, LAYOUT_LAYOUTFUELSTATISTICCHART);
    layoutIds.put(R.layout.layout_fuel_tank_spinner, LAYOUT_LAYOUTFUELTANKSPINNER);
    layoutIds.put(R.layout.layout_passbook_no_data, LAYOUT_LAYOUTPASSBOOKNODATA);
    layoutIds.put(R.layout.layout_phone_number, LAYOUT_LAYOUTPHONENUMBER);
    layoutIds.put(R.layout.layout_sensor_info_shimmer, LAYOUT_LAYOUTSENSORINFOSHIMMER);
    layoutIds.put(R.layout.layout_time_interval_spinner, LAYOUT_LAYOUTTIMEINTERVALSPINNER);
    layoutIds.put(R.layout.partial_appbar_layout, LAYOUT_PARTIALAPPBARLAYOUT);
    layoutIds.put(R.layout.partial_appbar_with_description_layout, LAYOUT_PARTIALAPPBARWITHDESCRIPTIONLAYOUT);
    layoutIds.put(R.layout.partial_transact_money_button, LAYOUT_PARTIALTRANSACTMONEYBUTTON);
    layoutIds.put(R.layout.spinner_view, LAYOUT_SPINNERVIEW);
    layoutIds.put(R.layout.vehicle_details_layout, LAYOUT_VEHICLEDETAILSLAYOUT);
    layoutIds.put(R.layout.vehicle_details_recyclerview_layout, LAYOUT_VEHICLEDETAILSRECYCLERVIEWLAYOUT);
    layoutIds.put(R.layout.view_loader, LAYOUT_VIEWLOADER);
    layoutIds.put(R.layout.widget_phone_number, LAYOUT_WIDGETPHONENUMBER);
  }

  /**
   * A new list is built on every call, sized for its two entries. The data-binding runtime also
   * consults these mappers, so layouts from the base adapters module and from the `datetimepicker`
   * package resolve through them rather than through this class, which returns null for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixlevio.datetimepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolution runs resource id, then local constant, then tag check, then constructor. For
   * example, `layoutId = R.layout.item_button` gives local value 12; the view's tag must then
   * equal "layout/item_button_0", and the result is a new `ItemButtonBinding`. An id missing from
   * `layoutIds` yields 0, skips everything and returns null so another mapper can try.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only known layouts reach the tag checks; unknown ids never throw here, they fall through to
    // the null return at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error and throws instead of
      // returning null, so callers see the broken view at once rather than getting a missing
      // binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each of the 33 local constants, and every case either returns a
      // binding or throws. So once `localizedLayoutId > 0`, control never leaves this switch
      // normally; the final `return null` is reached only for unknown layout ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFUELSTATISTICS: {
          // The string literal is the receiver of `equals`, which takes any `Object`; a tag that
          // is a different string, or not a `String` at all, compares false and leads to the
          // exception below rather than a `ClassCastException`. Each expected tag here is the same
          // text used as a key in `InnerLayoutIdLookup`.
          if("layout/activity_fuel_statistics_0".equals(tag)) {
            return new ActivityFuelStatisticsBinding(component, view);
          }
          // The message includes the received tag, so a mismatch between the view's tag and the
          // expected string can be read straight from the exception.
          throw new IllegalArgumentException("The tag for activity_fuel_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUELSTATISTICSCHARTLANDSCAPE: {
          if("layout/activity_fuel_statistics_chart_landscape_0".equals(tag)) {
            return new ActivityFuelStatisticsChartLandscapeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fuel_statistics_chart_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENSORINFORMATION: {
          if("layout/activity_sensor_information_0".equals(tag)) {
            return new ActivitySensorInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sensor_information is invalid. Received: " + tag);
        }
        // The binding class name does not follow the layout name directly here, as it carries a
        // trailing `2`; renaming either side needs this constructor call updated by hand.
        case  LAYOUT_ACTIVITYVEHICLEICONDETAIL: {
          if("layout/activity_vehicle_icon_detail_0".equals(tag)) {
            return new ActivityVehicleIconDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_icon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLANGUAGEPALETTE: {
          if("layout/content_language_palette_0".equals(tag)) {
            return new ContentLanguagePaletteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_language_palette is invalid. Received: " + tag);
        }
        case  LAYOUT_FAULTDETAILLOADINGITEM: {
          if("layout/fault_detail_loading_item_0".equals(tag)) {
            return new FaultDetailLoadingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fault_detail_loading_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTEROTP: {
          if("layout/fragment_enter_otp_0".equals(tag)) {
            return new FragmentEnterOtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_otp is invalid. Received: " + tag);
        }
        // The signin variant of the OTP layout is bound by `OtpBinding`, not by a class named
        // after the layout, so a search by layout name will not find this pairing.
        case  LAYOUT_FRAGMENTENTEROTPSIGNIN: {
          if("layout/fragment_enter_otp_signin_0".equals(tag)) {
            return new OtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_otp_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNUMBERLOGIN: {
          if("layout/fragment_number_login_0".equals(tag)) {
            return new FragmentNumberLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_number_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTFLEETSIZE: {
          if("layout/fragment_select_fleet_size_0".equals(tag)) {
            return new FragmentSelectFleetSizeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_fleet_size is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYPHONENO: {
          if("layout/fragment_verify_phone_no_0".equals(tag)) {
            return new FragmentVerifyPhoneNoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_phone_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTON: {
          if("layout/item_button_0".equals(tag)) {
            return new ItemButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUELCHARTLEGEND: {
          if("layout/item_fuel_chart_legend_0".equals(tag)) {
            return new ItemFuelChartLegendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fuel_chart_legend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUELEVENT: {
          if("layout/item_fuel_event_0".equals(tag)) {
            return new ItemFuelEventBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fuel_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTANISSUE: {
          if("layout/item_report_an_issue_0".equals(tag)) {
            return new ItemReportAnIssueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_an_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLECHOICE: {
          if("layout/item_single_choice_0".equals(tag)) {
            return new ItemSingleChoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_choice is invalid. Received: " + tag);
        }
        // `layout_api_failed` is bound by `FailureStateBinding`; like several cases below, the
        // binding class name is unrelated to the layout file name.
        case  LAYOUT_LAYOUTAPIFAILED: {
          if("layout/layout_api_failed_0".equals(tag)) {
            return new FailureStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_api_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDTCFAULTSCOUNT: {
          if("layout/layout_dtc_faults_count_0".equals(tag)) {
            return new LayoutDtcFaultsCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dtc_faults_count is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFUELDETAILS: {
          if("layout/layout_fuel_details_0".equals(tag)) {
            return new LayoutFuelDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fuel_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFUELSTATISTICCHART: {
          if("layout/layout_fuel_statistic_chart_0".equals(tag)) {
            return new LayoutFuelStatisticChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fuel_statistic_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFUELTANKSPINNER: {
          if("layout/layout_fuel_tank_spinner_0".equals(tag)) {
            return new LayoutFuelTankSpinnerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fuel_tank_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPASSBOOKNODATA: {
          if("layout/layout_passbook_no_data_0".equals(tag)) {
            return new LayoutPassbookNoDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_passbook_no_data is invalid. Received: " + tag);
        }
        // `layout_phone_number` maps to `LayoutPhoneNumberBinding2`, and `widget_phone_number`
        // further down maps to `WidgetPhoneNumberBinding2`; both class names end in `2`.
        case  LAYOUT_LAYOUTPHONENUMBER: {
          if("layout/layout_phone_number_0".equals(tag)) {
            return new LayoutPhoneNumberBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENSORINFOSHIMMER: {
          if("layout/layout_sensor_info_shimmer_0".equals(tag)) {
            return new LayoutSensorInfoShimmerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sensor_info_shimmer is invalid. Received: " + tag);
        }
        // `layout_time_interval_spinner` is bound by `SpinnerTimeIntervalBinding`, whose words
        // appear in a different order from the layout name.
        case  LAYOUT_LAYOUTTIMEINTERVALSPINNER: {
          if("layout/layout_time_interval_spinner_0".equals(tag)) {
            return new SpinnerTimeIntervalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_time_interval_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALAPPBARLAYOUT: {
          if("layout/partial_appbar_layout_0".equals(tag)) {
            return new PartialAppbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_appbar_layout is invalid. Received: " + tag);
        }
        // The app bar layout with description is bound by `AppBarLayoutBinding`, while the plain
        // `partial_appbar_layout` above uses `PartialAppbarLayoutBinding`; the two are easy to
        // swap by mistake.
        case  LAYOUT_PARTIALAPPBARWITHDESCRIPTIONLAYOUT: {
          if("layout/partial_appbar_with_description_layout_0".equals(tag)) {
            return new AppBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_appbar_with_description_layout is invalid. Received: " + tag);
        }
        // `partial_transact_money_button` is bound by `AddMoneyButtonsBinding`.
        case  LAYOUT_PARTIALTRANSACTMONEYBUTTON: {
          if("layout/partial_transact_money_button_0".equals(tag)) {
            return new AddMoneyButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_transact_money_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERVIEW: {
          if("layout/spinner_view_0".equals(tag)) {
            return new SpinnerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEDETAILSLAYOUT: {
          if("layout/vehicle_details_layout_0".equals(tag)) {
            return new VehicleDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_details_layout is invalid. Received: " + tag);
        }
        // `vehicle_details_recyclerview_layout` is bound by `CarouselIconsBinding`, not by a class
        // named after the layout.
        case  LAYOUT_VEHICLEDETAILSRECYCLERVIEWLAYOUT: {
          if("layout/vehicle_details_recyclerview_layout_0".equals(tag)) {
            return new CarouselIconsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_details_recyclerview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADER: {
          if("layout/view_loader_0".equals(tag)) {
            return new ViewLoaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPHONENUMBER: {
          if("layout/widget_phone_number_0".equals(tag)) {
            return new WidgetPhoneNumberBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_phone_number is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when `layoutIds` has no entry for `layoutId`; returning null tells the caller
    // this mapper does not own the layout.
    return null;
  }

  /**
   * This overload receives several root views for one layout. A null or empty array returns null
   * at once. For a known layout it only checks that the first view has a tag and throws if it does
   * not; no case builds a binding from several roots, so every input that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only `views[0]` is read; a tag on any later view in the array is never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Tag-to-resource-id lookup, the reverse of the check in `getDataBinder`. A null tag and an
   * unknown tag both return 0, because `HashMap.get` returns null for a missing key and that null
   * is turned into 0 before unboxing. For example, "layout/view_loader_0" returns
   * `R.layout.view_loader`.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binding-variable ids 0 through 4 have names; `SparseArray.get` returns null for any other id,
   * and that null is returned unchanged to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holding the table in a nested class means it is built the first time `sKeys` is read, not when
   * the outer class loads. Capacity 5 matches the five entries below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Ids are consecutive from 0. "viewModel" and "viewmodel" differ only in case and are kept
      // as two entries with separate ids, since map lookups and binding variable names are
      // case-sensitive.
      sKeys.put(0, "_all");
      sKeys.put(1, "Constants");
      sKeys.put(2, "callback");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewmodel");
    }
  }

  /**
   * Holds the inverse of the tag checks in `getDataBinder`: each key is the exact tag string a
   * case compares against, and each value is the resource id that `layoutIds` maps to that case.
   * Like the table above, it is built on first access to `sKeys`. Capacity 33 matches the 33
   * entries below.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Keys must match the tag literals in the switch character for character, including the
      // "layout/" prefix and "_0" suffix; a key that differs only slightly makes `getLayoutId`
      // return 0 for that tag.
      sKeys.put("layout/activity_fuel_statistics_0", R.layout.activity_fuel_statistics);
      sKeys.put("layout/activity_fuel_statistics_chart_landscape_0", R.layout.activity_fuel_statistics_chart_landscape);
      sKeys.put("layout/activity_sensor_information_0", R.layout.activity_sensor_information);
      sKeys.put("layout/activity_vehicle_icon_detail_0", R.layout.activity_vehicle_icon_detail);
      sKeys.put("layout/content_language_palette_0", R.layout.content_language_palette);
      sKeys.put("layout/fault_detail_loading_item_0", R.layout.fault_detail_loading_item);
      sKeys.put("layout/fragment_enter_otp_0", R.layout.fragment_enter_otp);
      sKeys.put("layout/fragment_enter_otp_signin_0", R.layout.fragment_enter_otp_signin);
      sKeys.put("layout/fragment_number_login_0", R.layout.fragment_number_login);
      sKeys.put("layout/fragment_select_fleet_size_0", R.layout.fragment_select_fleet_size);
      sKeys.put("layout/fragment_verify_phone_no_0", R.layout.fragment_verify_phone_no);
      sKeys.put("layout/item_button_0", R.layout.item_button);
      sKeys.put("layout/item_fuel_chart_legend_0", R.layout.item_fuel_chart_legend);
      sKeys.put("layout/item_fuel_event_0", R.layout.item_fuel_event);
      sKeys.put("layout/item_report_an_issue_0", R.layout.item_report_an_issue);
      sKeys.put("layout/item_single_choice_0", R.layout.item_single_choice);
      sKeys.put("layout/layout_api_failed_0", R.layout.layout_api_failed);
      sKeys.put("layout/layout_dtc_faults_count_0", R.layout.layout_dtc_faults_count);
      sKeys.put("layout/layout_fuel_details_0", R.layout.layout_fuel_details);
      sKeys.put("layout/layout_fuel_statistic_chart_0", R.layout.layout_fuel_statistic_chart);
      sKeys.put("layout/layout_fuel_tank_spinner_0", R.layout.layout_fuel_tank_spinner);
      sKeys.put("layout/layout_passbook_no_data_0", R.layout.layout_passbook_no_data);
      sKeys.put("layout/layout_phone_number_0", R.layout.layout_phone_number);
      sKeys.put("layout/layout_sensor_info_shimmer_0", R.layout.layout_sensor_info_shimmer);
      sKeys.put("layout/layout_time_interval_spinner_0", R.layout.layout_time_interval_spinner);
      sKeys.put("layout/partial_appbar_layout_0", R.layout.partial_appbar_layout);
      sKeys.put("layout/partial_appbar_with_description_layout_0", R.layout.partial_appbar_with_description_layout);
      sKeys.put("layout/partial_transact_money_button_0", R.layout.partial_transact_money_button);
      sKeys.put("layout/spinner_view_0", R.layout.spinner_view);
      sKeys.put("layout/vehicle_details_layout_0", R.layout.vehicle_details_layout);
      sKeys.put("layout/vehicle_details_recyclerview_layout_0", R.layout.vehicle_details_recyclerview_layout);
      sKeys.put("layout/view_loader_0", R.layout.view_loader);
      sKeys.put("layout/widget_phone_number_0", R.layout.widget_phone_number);
    }
  }
}
