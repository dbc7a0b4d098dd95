/*
 * Formats every string resource that the code formats with arguments, using arguments of the types
 * its callers pass, and checks each argument shows up in the result. It also checks that the
 * header-name strings build valid OkHttp headers. FORMATS pairs a resource with its type codes,
 * and sample turns those codes into distinct values. Faults are gathered into one StringBuilder,
 * so a single run reports every broken string. @Config swaps in a plain Application, so the app's
 * own Application class isn't started for these resource-only checks.
 */
package com.ixlevio;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.res.Resources;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every string the code formats with arguments, formatted with arguments of the types the code
 * passes (s String, d Int, L Long): a missing, surplus or mismatched placeholder fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StringFormatsTest {
    /**
     * Each row is {resource id, type codes}, one character per argument in order: s for String, d
     * for int, L for long. A resource appears once per distinct argument list its callers use.
     * str_braces, for example, is checked with both "ss" and "sd", and each row is judged on its
     * own.
     */
    private static final Object[][] FORMATS = {
        {R.string.added_message, "s"}, {R.string.update_message, "s"}, {R.string.added_on, "s"},
        {R.string.alert_notification_sound_card_text, "s"}, {R.string.apk_extension, "s"},
        {R.string.assign_success_text, "ss"}, {R.string.unassign_success_text, "ss"},
        {R.string.auto_generated_definition, "s"}, {R.string.set_by_you_definition, "s"},
        {R.string.avail_best_insur_deals_across, "s"}, {R.string.save_upto_rs_per_year, "s"},
        {R.string.secure_your_vehicles_with, "s"}, {R.string.billing_details_for_mail, "s"},
        {R.string.braces_str_braces, "s"}, {R.string.call_us_at_number, "s"}, {R.string.email_us, "s"},
        {R.string.charging_of_str_is_enabled, "s"}, {R.string.charging_of_str_is_restricted, "s"},
        {R.string.discharging_of_str_is_disabled, "s"}, {R.string.discharging_of_str_is_enabled, "s"},
        {R.string.disable_discharging_failed, "s"}, {R.string.enabling_charging_failed, "s"},
        {R.string.enabling_discharging_failed_description, "s"}, {R.string.restricting_charging_failed, "s"},
        {R.string.restrict_charging_description_fail_case, "ss"},
        {R.string.disable_discharging_description_fail_case, "ss"}, {R.string.click_here_add_item, "s"},
        {R.string.cluster_legal_doc_url, "ss"}, {R.string.nucleus_legal_doc_url, "sss"},
        {R.string.confirmation_mobilize, "s"}, {R.string.could_not_renew, "s"}, {R.string.csv_extension, "s"},
        {R.string.pdf_extension, "s"}, {R.string.xlsx_extension, "s"}, {R.string.data_received_at, "s"},
        {R.string.deleted_message, "s"}, {R.string.details_vehicle_display_name, "s"},
        {R.string.enter_otp_to, "s"}, {R.string.entity_added, "ss"}, {R.string.evvelin_toolbar_text, "s"},
        {R.string.expenses_in_currency_optional, "s"}, {R.string.odometer_reading_in_kms_optional, "s"},
        {R.string.expired_on, "s"}, {R.string.expiring_on, "s"}, {R.string.expiry_date_value, "s"},
        {R.string.field_cannot_be_empty, "s"}, {R.string.filter_required_validation, "s"},
        {R.string.fuel_capacity_disclaimer, "s"}, {R.string.fuel_install_disclaimer, "s"},
        {R.string.fuel_in_l, "s"}, {R.string.fuel_in_litres, "s"}, {R.string.fuel_sensor_value_format, "sss"},
        {R.string.how_to_install_str, "s"}, {R.string.idle_for, "s"}, {R.string.stoppage, "s"},
        {R.string.image_selection_limit_error, "d"}, {R.string.immobilize_failure_dialog_desc, "s"},
        {R.string.immobilize_success_dialog_desc, "s"}, {R.string.mobilize_failure_dialog_desc, "s"},
        {R.string.mobilize_success_dialog_desc, "s"}, {R.string.int_percentage, "d"},
        {R.string.int_s_str, "ds"}, {R.string.interval_minutes, "d"}, {R.string.invalid_date_message, "ss"},
        {R.string.language_string, "s"}, {R.string.maps_navigation_query, "ss"},
        {R.string.maps_navigation_uri, "sss"}, {R.string.maps_navigation_url, "ssss"},
        {R.string.max_day_range, "d"}, {R.string.mediatype_image, "s"}, {R.string.minus_str, "s"},
        {R.string.motion_since_time_text, "s"}, {R.string.new_report_text, "s"},
        {R.string.no_entity_found_text, "s"}, {R.string.no_item_added_yet, "s"},
        {R.string.no_of_instances, "d"}, {R.string.no_string, "s"}, {R.string.offline_since_str, "s"},
        {R.string.payment_link_with_link_valid_time_description, "L"}, {R.string.platform_locked_time, "s"},
        {R.string.play_store_app_link, "s"}, {R.string.please_enter, "s"},
        {R.string.please_enter_valid_entity, "s"}, {R.string.plus_s_str, "s"},
        {R.string.plus_str_more_articles, "s"}, {R.string.privacypolicy_filename, "s"},
        {R.string.termsofuse_filename, "s"}, {R.string.serviceagreement_filename, "s"},
        {R.string.privacypolicy_pdf_suffix, "s"}, {R.string.termsofuse_pdf_suffix, "s"},
        {R.string.serviceagreement_pdf_suffix, "s"}, {R.string.radius_fab_text, "ds"},
        {R.string.raise_a_request, "s"}, {R.string.reminder_date_value, "s"},
        {R.string.report_detail_filename, "s"}, {R.string.report_download_success_dialog_title, "s"},
        {R.string.report_download_success_dialog_description, "s"},
        {R.string.report_download_failure_dialog_title, "s"},
        {R.string.report_download_failure_dialog_description, "s"},
        {R.string.report_is_downloading_title, "s"}, {R.string.report_is_downloading_description, "s"},
        {R.string.restart_to_update_with_app_name, "s"}, {R.string.s_str, "s"},
        {R.string.schedule_toolbar_title, "s"}, {R.string.search_entity, "s"}, {R.string.select_all, "s"},
        {R.string.select_entity, "s"}, {R.string.selected, "d"}, {R.string.space_str, "s"},
        {R.string.sso_login_url, "s"}, {R.string.sso_logout_url, "s"}, {R.string.str_asterisk, "s"},
        {R.string.str_braces, "ss"}, {R.string.str_braces, "sd"}, {R.string.str_colon, "s"},
        {R.string.str_colon_s, "s"}, {R.string.str_colon_s_str, "ss"}, {R.string.str_colon_str, "ss"},
        {R.string.str_comma_s_str, "ss"}, {R.string.str_comma_str, "ss"}, {R.string.str_degree_celsius, "s"},
        {R.string.str_in_str, "ss"}, {R.string.str_minus_str_percentage, "ss"},
        {R.string.str_multiply_str, "ss"}, {R.string.str_newline, "s"}, {R.string.str_newline_str, "ss"},
        {R.string.str_nextline_str, "ss"}, {R.string.str_percentage, "s"}, {R.string.str_plus, "s"},
        {R.string.str_s, "s"}, {R.string.str_s_colon, "s"}, {R.string.str_s_colon_s_str, "ss"},
        {R.string.str_s_cross_s_str, "ss"}, {R.string.str_s_hyphen, "s"}, {R.string.str_s_kilowatt, "s"},
        {R.string.str_s_km, "s"}, {R.string.str_s_minus_s_str, "ss"}, {R.string.str_s_pipe_s_str, "ss"},
        {R.string.str_s_s, "s"}, {R.string.str_s_str, "ss"}, {R.string.str_s_str, "ds"},
        {R.string.str_s_str_hyphen_str_s_str, "ssss"}, {R.string.str_slash, "s"}, {R.string.str_str, "ss"},
        {R.string.str_str, "sd"}, {R.string.str_str_str, "sss"}, {R.string.str_underscore_str, "ss"},
        {R.string.str_underscore_str, "sL"}, {R.string.str_url_format, "ss"},
        {R.string.subscription_created_message, "s"}, {R.string.subscription_update_message, "s"},
        {R.string.subscription_expire_text, "ds"}, {R.string.tel_str, "s"},
        {R.string.text_with_icon_placeholder, "s"}, {R.string.updated_at, "s"}, {R.string.version_info, "s"},
        {R.string.web_socket_auth_format, "ss"}, {R.string.whatsapp_message_format, "ss"},
        {R.string.address_format_string, "ssss"}, {R.string.speed_in_unit, "s"},
        {R.string.distance_in_unit, "s"}, {R.string.request_in, "d"}, {R.string.resend_otp_timer, "d"},
    };

    /**
     * Makes one argument per code, each distinct by its index so it can be found in the formatted
     * text. For example, "ds" gives [417, "Arg1x"], and "sL" gives ["Arg0x", 9000000418L]. An L
     * argument is always a Long above int range.
     */
    private static Object[] sample(String types) {
        Object[] args = new Object[types.length()];
        for (int i = 0; i < args.length; i++) {
            char t = types.charAt(i);
            // The (Object) casts keep each branch a boxed reference. This way a d argument stays
            // an Integer and an L argument a Long, rather than both being promoted to one numeric
            // type.
            args[i] = t == 'd' ? (Object) (417 + i) : t == 'L' ? (Object) (9_000_000_417L + i) : "Arg" + i + "x";
        }
        return args;
    }

    @Test
    public void everyFormattedStringTakesItsCallersArguments() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        StringBuilder faults = new StringBuilder();
        for (Object[] row : FORMATS) {
            // The first cell holds an R id autoboxed to Integer inside the Object[][].
            int id = (Integer) row[0];
            Object[] args = sample((String) row[1]);
            String name = res.getResourceEntryName(id);
            try {
                // getString(id, args) formats through String.format. A %d given a String throws
                // IllegalFormatConversionException, and too few arguments throws
                // MissingFormatArgumentException. Both are caught below. Surplus arguments are
                // silently ignored, which is why the contains check after this call is needed.
                String text = res.getString(id, args);
                for (Object arg : args) {
                    // Example: int_s_str with "ds" must produce text containing both "417" and
                    // "Arg1x". If either is missing, a line such as "int_s_str drops 417" is
                    // recorded.
                    if (!text.contains(String.valueOf(arg))) faults.append(name).append(" drops ").append(arg).append('\n');
                }
            } catch (RuntimeException e) {
                // A throwing row records its name, type codes and exception, and the loop carries
                // on with the next row.
                faults.append(name).append(' ').append(row[1]).append(": ").append(e).append('\n');
            }
        }
        // getQuantityString(id, n, n) picks the quantity form for n and formats n into it. Under
        // English plural rules, 1 selects the "one" form and 7 the "other" form, so both forms
        // must print the count.
        int[] plurals = {R.plurals.comment_colon_count, R.plurals.fault_count, R.plurals.plural_second};
        for (int id : plurals) {
            for (int n : new int[] {1, 7}) {
                if (!res.getQuantityString(id, n, n).contains(String.valueOf(n))) faults.append(res.getResourceEntryName(id)).append('\n');
            }
        }
        // The test fails once, with every fault listed, only after all rows and plurals have been
        // checked.
        if (faults.length() > 0) fail(faults.toString());
    }

    /** SessionAuthInterceptor and the SSO web view send these strings as header names. */
    @Test
    public void headerNamesAreValidHttpTokens() {
        // OkHttp's Request.Builder.header throws IllegalArgumentException for a name holding
        // characters it doesn't allow. Adding one header per resource therefore checks each name,
        // using a single shared value.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int[] names = {R.string.header_auth, R.string.account_session, R.string.app_version, R.string.header_user_type,
            R.string.x_plain_cluster_url, R.string.v5_header_haul_secret, R.string.v2_header_haul_secret,
            R.string.accept_language_header, R.string.client_name_header, R.string.app_id};
        // build() requires a URL. The loopback address is never contacted, because the request is
        // only built and never sent.
        Request.Builder builder = new Request.Builder().url("http://127.0.0.1/");
        for (int id : names) builder.header(res.getString(id), res.getString(R.string.header_user_type_value));
        // header() replaces any existing header with the same name. The count reaches the number
        // of resources only if no two resources share a header name.
        assertTrue(builder.build().headers().size() == names.length);
        assertTrue("Authorization".equals(res.getString(R.string.header_auth)));
    }
}
