/*
 * Static helpers for device and screen facts, unit conversion, root checks, map marker bitmaps,
 * launching URLs and the store page, currency symbols and a persisted device ID. Most of them read
 * from Build, from system resources or from the BaseApplication instance rather than from instance
 * state. The one instance method, getLegalDocUrl, builds a document URL from the server
 * configuration and the cluster URL. Instances come from DeviceUtilsFactory, which assigns the
 * store field after construction.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.ixlevio.R;
import base.BaseApplication;

import java.io.File;
import java.util.Currency;
import java.util.List;
import java.util.UUID;

import prefs.PrefsStore;
import utils.ViewUtils;
import app.settings.ServerConfig;

public class DeviceUtils {

  /**
   * Reads a constant from the build configuration, so the answer is fixed when the app is built.
   */
  public static boolean isB2cApp() {
    return com.ixlevio.BuildConfig.B2C_BUILD;
  }

  public static boolean isFeatureEnabled() {
    return true;
  }

  public static int getVersionCode() {
    return 421;
  }

  /**
   * Appended to the nucleus legal-document URL in getLegalDocUrl.
   */
  public static String getConfigKey() {
    return "com.ExampleFleet1";
  }

  /** Assigned by DeviceUtilsMembersInjector. */
  UserUtil store;

  DeviceUtils() {}

  /**
   * Uses system resources, so the value comes from the whole display rather than from an
   * activity's configuration.
   */
  public static int getSystemScreenWidth() {
    return Resources.getSystem().getDisplayMetrics().widthPixels;
  }

  private static boolean hasSoftNavigationBar(Resources resources) {
    // getIdentifier returns 0 when the platform has no such boolean, and the id > 0 test treats
    // that as no soft bar.
    int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
    return id > 0 && resources.getBoolean(id);
  }

  public static boolean isDeviceRooted(Context context) {
    // The checks short-circuit in this order, so the installed-package scan runs only when no su
    // binary is found and the build tags lack test-keys.
    return hasSuBinary() || hasTestKeys() || hasSuperUserApp(context);
  }

  public static void openUrl(String url, Context context) {
    // No handler is looked up first; startActivity throws ActivityNotFoundException when nothing
    // can open the URI.
    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  public static float spToPixels(float sp) {
    // Uses the application's display metrics, so density and the user's font scale both apply; for
    // example, 14 sp at density 3 with scale 1.0 gives 42 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
        BaseApplication.getInstance().getResources().getDisplayMetrics());
  }

  public static int getSystemScreenHeight() {
    return Resources.getSystem().getDisplayMetrics().heightPixels;
  }

  private static int getNavigationBarHeight(WindowManager windowManager) {
    DisplayMetrics metrics = new DisplayMetrics();
    // getMetrics reports the height apps can use. getRealMetrics then overwrites the same object
    // with the full panel height, so the usable height has to be saved before that call.
    windowManager.getDefaultDisplay().getMetrics(metrics);
    int usableHeight = metrics.heightPixels;
    windowManager.getDefaultDisplay().getRealMetrics(metrics);
    int realHeight = metrics.heightPixels;
    // For example, a real height of 2400 and a usable height of 2280 give a 120 px bar; when the
    // heights are equal the result is 0.
    if (realHeight > usableHeight)
      return realHeight - usableHeight;
    else
      return 0;
  }

  public static int getScreenWidth() {
    return Resources.getSystem().getDisplayMetrics().widthPixels;
  }

  public static float getDisplayWidth(Context context) {
    final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    // The display width in pixels, returned as an int widened to float.
    return wm.getDefaultDisplay().getWidth();
  }

  public static int getRealScreenHeight(Context context) {
    int displayHeight = getSystemScreenHeight();
    // The bar height is added only when the platform reports a soft navigation bar; otherwise the
    // system height is returned unchanged.
    if (hasSoftNavigationBar(context.getResources())) {
      return displayHeight +
          getNavigationBarHeight((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
    } else
      return displayHeight;
  }

  public static String getManufacturer() {
    return Build.MANUFACTURER;
  }

  public static String getModel() {
    return Build.MODEL;
  }

  public static int percentOfScreenHeight(int percent) {
    int screenHeight = getSystemScreenHeight();
    // Divides before multiplying, so a height of 2340 at 50 percent gives 23 * 50 = 1150.
    return (screenHeight / 100) * percent;
  }

  public static String getBrand() {
    return Build.BRAND;
  }

  private static boolean hasSuBinary() {
    // The device counts as rooted if any one of these paths exists.
    String[] files = new String[] {
        "/system/bin/su",
        "/system/xbin/su",
        "/sbin/su"
    };

    for (String file : files) {
      File f = new File(file);
      if (f.exists())
        return true;
    }

    return false;
  }

  private static boolean hasTestKeys() {
    String keys = Build.TAGS;
    // A null TAGS value counts as no match.
    return keys != null && keys.contains("test-keys");
  }

  private static boolean hasSuperUserApp(Context context) {
    // Each installed application is compared by package name only.
    List<ApplicationInfo> packages =
        context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
    for (ApplicationInfo appInfo : packages) {
      if (appInfo.packageName.equals("com.noshufou.android.su"))
        return true;
    }

    return false;
  }

  public static float dpToPx(float dp, Context c) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());
  }

  public static Bitmap drawableToBitmap(@DrawableRes int id,boolean blueTint) {
    Drawable drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), id);

    // When blueTint is set, the primary color from ColorHelper tints the drawable before it is
    // rendered.
    if (blueTint)
      drawable.setTint(ColorHelper.getPrimaryColor());

    // Bounds must be set before draw, or the drawable paints into an empty rectangle. The bitmap
    // takes the intrinsic size, so a drawable without one makes createBitmap reject the
    // non-positive dimensions.
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    final Canvas canvas = new Canvas(bitmap);
    drawable.draw(canvas);
    return bitmap;
  }

  public static BitmapDescriptor getBitmapDescriptor(@DrawableRes int id) {
    // Wraps the untinted bitmap as a Google Maps descriptor, usable for example as a marker icon;
    // getTintedBitmapDescriptor below does the same with the tint applied.
    return BitmapDescriptorFactory.fromBitmap(drawableToBitmap(id,false));
  }

  public static BitmapDescriptor getTintedBitmapDescriptor(@DrawableRes int id) {
    return BitmapDescriptorFactory.fromBitmap(drawableToBitmap(id,true));
  }
 // Maps each letter of the two-letter code to its regional indicator symbol
 public static String countryCodeToFlagEmoji(String countrycode)
    {
        // Works on uppercase letters; for example, "IN" gives 'I' (73) - 65 = 8 and 'N' (78) - 65
        // = 13. A string shorter than two characters makes codePointAt(1) throw.
        String countryFlag=new String(Character.toChars(127462+ (countrycode.codePointAt(0)-65) )) + new String(Character.toChars( 127462 + ( countrycode.codePointAt(1) - 65) ) );
        return countryFlag;

    }


  public static String getProduct() {
    return Build.PRODUCT;
  }

  public String getLegalDocUrl(Context context, String docType) {
    // With no cluster URL, the nucleus template is filled with the base endpoint, docType and
    // config key; otherwise the cluster template takes only the endpoint and docType.
    return android.text.TextUtils.isEmpty(UserUtil.Companion.getClusterUrl()) ? String.format(
        ViewUtils.getString(context, R.string.nucleus_legal_doc_url),
        ServerConfig.Companion.getInstance().getBaseServerEndpoint(),
        docType, getConfigKey())
        : String.format(ViewUtils.getString(context, R.string.cluster_legal_doc_url),
            ServerConfig.Companion.getInstance().getBaseServerEndpoint(), docType);
  }

  public static String getCurrencySymbol(String currencyCode) {
    // A null or empty code falls back to the rupee symbol string resource.
    if (currencyCode == null || currencyCode.isEmpty())
      return BaseApplication.getInstance().getString(R.string.rupee_symbol);
    // Currency.getInstance throws IllegalArgumentException for a code it does not know; the symbol
    // is looked up for the default locale.
    return Currency.getInstance(currencyCode).getSymbol();
  }

  public static String getDeviceId() {
    preferences.PreferenceStore prefs = PrefsStore.getInstance();
    String deviceId = prefs.getString("device_id", "");
    // An empty stored value counts as unset. Once an ID has been chosen it is saved, so later
    // calls return the same value without querying the system again.
    if (deviceId.isEmpty()) {
      // Falls back in order: ANDROID_ID, then the Wi-Fi MAC address, then a random UUID.
      deviceId =
          Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
      if (deviceId == null) {
        WifiManager manager =
            (WifiManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        deviceId = info.getMacAddress();
      }
      if (deviceId == null)
        deviceId = UUID.randomUUID().toString();
      prefs.putString("device_id", deviceId);
    }

    return deviceId;
  }

  public static void openPlayStore(Context ctx) {
    if (ctx == null)
      return;
    final String appPackageName = BaseApplication.getInstance().getPackageName();
    try {
      // Tries the store app's market URI first and falls back to the web store page only when no
      // activity handles it; a failure of the fallback is swallowed.
      ctx.startActivity(
          new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
    } catch (android.content.ActivityNotFoundException anfe) {
      try {
        ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
            "https://play.google.com/store/apps/details?id=" + appPackageName)));
      } catch (Exception ignored) {

      }
    }
  }
}
